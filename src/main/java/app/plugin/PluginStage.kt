/*
 * Names four plugin stages, from app launch through idle and game launch to attach.
 */
package app.plugin

enum class PluginStage {
    AppLaunch,

    Idle,

    GameLaunch,

    Attach
}
