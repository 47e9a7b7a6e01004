/*
 * Shows a warning dialog that explains why the activity needs one or more runtime permissions,
 * then either asks the platform for them or only tells the user to check settings. The constructor
 * decides the mode. The two-argument one sets a "check in settings" message with a single OK
 * button. The other two set an explanation with a Cancel/Next pair, and Next calls
 * requestPermissions. Call show() after construction; setOnDismissListener only takes effect once
 * show() has created the dialog. The click listeners read cancelable when they run, so
 * setCancelable changes behaviour even after show().
 */
package app.settings;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import com.sohu.inputmethod.sdk.base.R;
import com.sohu.inputmethod.sogou.SogouDialog;

import app.bitmap.ConfigEnvironment;
import app.dict.download.AppUtils;

public class PermissionRequestDialog {
	/**
	 * Set only by the array constructor; it makes Next request the whole permissions array instead
	 * of the single permission.
	 */
	public boolean multiple;
	public Activity activity;
	public SogouDialog dialog = null;
	/**
	 * Filled by the single-permission constructors, while the array constructor fills permissions
	 * instead, so one of the two stays null.
	 */
	public String permission;
	public String[] permissions;
	public int requestCode;
	/**
	 * Stays null in the single-permission constructors when the permission matches none of the
	 * listed constants.
	 */
	public String explanation;
	/**
	 * True selects the Cancel/Next layout in show(); false selects the single OK button that only
	 * closes.
	 */
	public boolean explanatory;//是否弹说明性的dialog
	/**
	 * When true, Cancel, OK and a tap on the root view also finish the activity.
	 */
	public boolean cancelable = true;
	/**
	 * Cancel sets this to true and Next sets it to false, but the MIUI READ_SMS branch of Next
	 * returns before resetting it.
	 */
	public boolean userCancelled = false;
	
	/**
	 * Picks a "check in settings" text; fine and coarse location share one string, and explanatory
	 * is false, so the dialog offers no permission request.
	 */
	public PermissionRequestDialog(Activity activity, String permission){
		this.activity = activity;
		this.permission = permission;
		if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_in_settings_storage);
		} else if (Manifest.permission.READ_CONTACTS.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_in_settings_contact);
		} else if (Manifest.permission.CAMERA.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_in_settings_camera);
		} else if (Manifest.permission.RECORD_AUDIO.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_in_settings_record_audio);
		} else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_in_settings_location);
		} else if (Manifest.permission.READ_SMS.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_in_settings_read_sms);
		}
		explanatory = false;
	}

	/**
	 * Same permission mapping as the settings constructor but with explanation strings, and
	 * explanatory is true, so Next will request the permission with this requestCode.
	 */
	public PermissionRequestDialog(Activity activity, String permission, int requestCode){
		this.activity = activity;
		this.permission = permission;
		this.requestCode = requestCode;
		if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_explain_storage);
		} else if (Manifest.permission.READ_CONTACTS.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_explain_contact);
		} else if (Manifest.permission.CAMERA.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_in_settings_camera);
		} else if (Manifest.permission.RECORD_AUDIO.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_explain_audio);
		} else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_explain_location);
		} else if (Manifest.permission.READ_SMS.equals(permission)){
			explanation = activity.getString(R.string.request_permission_check_permission_explain_read_sms);
		}
		explanatory = true;
	}
	
	/**
	 * Joins one label per permission with "/", e.g. {WRITE_EXTERNAL_STORAGE, CAMERA} gives
	 * "storage/camera" labels; a permission not listed, such as READ_SMS, adds no label but still
	 * gets a separator, so {READ_SMS, CAMERA} gives "/camera".
	 */
	public PermissionRequestDialog(Activity activity, String[] permissions, int msgResid, int requestCode){
		this.activity = activity;
		this.permissions = permissions;
		this.requestCode = requestCode;
		StringBuilder permissionStrs = new StringBuilder();
		for(int i = 0; i < permissions.length; i++){
			String permission = permissions[i];
			if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)){
				permissionStrs.append(activity.getString(R.string.permission_storage));
			} else if (Manifest.permission.READ_CONTACTS.equals(permission)){
				permissionStrs.append(activity.getString(R.string.permission_contace));
			} else if (Manifest.permission.CAMERA.equals(permission)){
				permissionStrs.append(activity.getString(R.string.permission_camera));
			} else if (Manifest.permission.RECORD_AUDIO.equals(permission)){
				permissionStrs.append(activity.getString(R.string.permission_record_audio));
			} else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)){
				permissionStrs.append(activity.getString(R.string.permission_location));
			}
			
			if(i < permissions.length - 1){
				permissionStrs.append("/");
			}
		}
		
		// Integer.MIN_VALUE means "no custom message": the default base string is formatted with
		// the joined labels as its argument instead.
		if(msgResid != Integer.MIN_VALUE){
			explanation = activity.getString(msgResid, permissionStrs.toString());
		} else {
			explanation = activity.getString(R.string.request_permissions_message_base, permissionStrs.toString());
		}
		
		explanatory = true;
		multiple = true;
	}

	/**
	 * Reuses a dialog left from an earlier show() if it was not cleared, and sets title and text
	 * again each time.
	 */
	public void show(){		
		if (dialog == null) {
			dialog = new SogouDialog(activity);
		}
		dialog.setTitle(R.string.title_warning_dialog);
		dialog.setContentText(explanation);
		
		if(explanatory){
			dialog.setLeftButtonText(R.string.cancel);
			dialog.applyButtonStyles();
	        dialog.setFullScreenWindow();
	        dialog.setLeftClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View arg0)
	            {
	            	// Clearing the field makes the next show() build a fresh dialog; exceptions
	            	// from dismiss or finish are swallowed.
	            	try {
	                    userCancelled = true;
	                    if (dialog != null && dialog.isShowing())
	                        dialog.dismiss();
	                    dialog = null;
	                    if(cancelable) activity.finish();
	                } catch (Exception e) {
	                }
	            }
	        });
	        

	        dialog.setRightButtonTextRes(R.string.btn_next);
	        dialog.setRightClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	            	try {
						// On MIUI, READ_SMS opens the system permission editor instead of a
						// runtime request; the dialog is dismissed but its reference is kept.
						if (Manifest.permission.READ_SMS.equals(permission) && AppUtils.isMiui()) {
							ConfigEnvironment.openMiuiPermissionEditor(activity);
							dialog.dismiss();
							return;
						}

						userCancelled = false;
	                    if (dialog != null && dialog.isShowing())
	                        dialog.dismiss();
	                    dialog = null;

						// Activity.requestPermissions exists only from API 23, so older versions
						// request nothing; the result comes back to the activity with requestCode.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							if (multiple) {
								activity.requestPermissions(permissions, requestCode);
							} else {
								activity.requestPermissions(new String[]{permission}, requestCode);
							}
						}
	                } catch (Exception e) {
	                }
	            }
	        });
		} else {
			// Single-button mode: OK and a tap on the root view both dismiss and, if cancelable,
			// finish the activity, but keep the dialog reference.
			dialog.hideLeftButton();
			dialog.applyButtonStyles();
	        dialog.setFullScreenWindow();

	        dialog.setRightButtonTextRes(R.string.ok);
	        dialog.setRightClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	                if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    try {
                    	if(cancelable) activity.finish();
                    } catch (Exception e) {
                    }
	            }
	        });
	        dialog.setRootClickListener(new View.OnClickListener()
	        {
				@Override
				public void onClick(View arg0) {
					if (dialog != null && dialog.isShowing())
						dialog.dismiss();
					try {
						if (cancelable)
							activity.finish();
					} catch (Exception e) {
					}
				}
			});
		}
        // Consumes only the ACTION_UP of the Back key so releasing Back does not close the dialog;
        // other keys and events pass through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                    return true;
                else
                    return false;
            }
        });
        dialog.show();
	}
	
	public void setCancelable(boolean cancelable){
		this.cancelable = cancelable;
	}
	
	/**
	 * Does nothing before show() has created the dialog, so the listener is dropped if set too
	 * early.
	 */
	public void setOnDismissListener(DialogInterface.OnDismissListener listener){
		if(dialog != null && listener != null){
			dialog.setOnDismissListener(listener);
		}
	}
	
	/**
	 * Closes the dialog if it is showing and drops the reference so the next show() creates a new
	 * one.
	 */
	public void dismiss2(){
		if (dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		dialog = null;
	}
}
