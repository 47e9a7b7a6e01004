/*
 * Base class for pages hosted in an Activity. Subclasses must build their view in createView and
 * may override the empty hooks for showing, hiding, new intents, keyboard changes, closing and
 * release.
 */
package app.quadafen.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public abstract class DictPage{
		public Activity activity;
	    public Context appContext;
	    public Intent intent;
	    
	    public DictPage(Activity activity,Intent intent){
	    	this.activity = activity;
	    	// appContext holds the Activity itself, not its application context.
	    	this.appContext = activity;
	    	this.intent = intent;
	    }
	    abstract public View createView(Intent intent);
	    public void onShow(){}
	    public void onVisibilityChanged(boolean show){}
	    public void onHide(){}
	    public void onNewIntent(Intent intent){}
	    public void onKeyboardChanged(boolean requireKeyboard){}
	    public void onClose(){}
	    public void onRelease(){}
	    
}
