package app.evvivo.adapter

import android.content.Context

/**
 * The image loader handed to the evvivo (Hippy) engine through EngineInitParams.imageLoader. The
 * engine stand-in fetches no images itself, so this only carries the application context.
 */
class EvvivoImageLoader(val context: Context)
