/*
 * Imports display names from the device's phone contacts into the input engine's contact word
 * list, and skips the work when a hash over the contacts table matches the hash saved in settings.
 * Each import runs on a new thread. importInBackground reports the outcome through
 * OnResultListener, while startImportWithDialog shows a progress dialog and posts the outcome to
 * handler, which shows a toast with the count or a failure dialog. hasContactsChanged leaves the
 * new hash in lastHash, and importPhoneContacts later writes it to settings together with the
 * contact count, so the check has to run first. collectContacts and the add*Entry helpers read the
 * Data table through DATA_PROJECTION and WHERE and turn phone, email, postal, organization and IM
 * rows into Contact entries.
 */
package app.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.widget.Toast;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.BaseCommons;
import com.sohu.inputmethod.sdk.base.OnResultListener;
import com.sohu.inputmethod.sdk.base.R;

import app.crypto.Md5Util;
import app.dict.download.DownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class ContactsImporter {
    public static final int STATE_OPEN = 42;
    public static final int MSG_IMPORT_CONTACTS = 100;

    public static final int MSG_CLEAR = 11;
    public static final int MSG_SHOW_RESULT = 12;
    public static final int MSG_SHOW_FAILED = 13;

    public static final int MAX_IMPORT_RETRIES = 2;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour. The retry interval below is 5 * 60 * 1000 = 300,000
     * ms, five minutes.
     */
    public static final long CACHE_EXPIRE_MS = 60 * 60 * 1000;
    public static final long RETRY_INTERVAL_MS = 5 * 60 * 1000;

    public static final int BASE_CHAR_COUNT = 767;
    public static final int CJK_START = 19968;
    public static final int CJK_END = 40891;

    /**
     * 512 * 1024 = 524,288 characters. appendContactInfo checks this against buf's length before
     * it appends, so buf can end up longer than this by one "name:number;" entry.
     */
    public static final int MAX_DICT_INFO_LENGTH = 512 * 1024;

    public static boolean enabled = true;
    public static boolean logEnabled = true;
    public static StringBuilder sharedBuilder;

    public static final boolean DEBUG = false;
    public static final String TAG = "ContactsDictionary";

    public IMEInterface imeInterface;
    public Context context;

    /**
     * Set by hasContactsChanged to the newly computed hash when it differs from the stored one,
     * and persisted by importPhoneContacts after a successful query.
     */
    public String lastHash;

    public ImportHandler lbsHandler;

    public long lastRunTime = 0;

    public int retryCount = 0;

    public boolean dictReady = true;
    public boolean contactsReady = true;
    public boolean pending;

    public static boolean importing;

    /**
     * Set true by checkImportPreconditions and set false when importPhoneContacts catches an
     * exception. It is volatile because worker threads write it.
     */
    public static volatile boolean running = false;

    public int importTimes = 0;
    public int deferredCount = 0;
    /**
     * One slot shared by the progress dialog and the failure dialog. Each show method overwrites
     * it, and dismissDialog clears it.
     */
    public AlertDialog importDialog;
    public StringBuilder buf = null;
    public OnResultListener resultListener;
    public DownloadTask downloadTask;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * the toast and dialog callbacks run there. arg1 of MSG_CLEAR carries the imported count.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLEAR: {
                    removeMessages(MSG_CLEAR);
                    showImportedToast(context, msg.arg1);
                    break;
                }
                case MSG_SHOW_RESULT: {
                    removeMessages(MSG_SHOW_RESULT);
                    showImportFailedDialog(context);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Only unregisterObserver touches this field, and it sets the field back to null after
     * unregistering, so a second call does nothing.
     */
    public ContentObserver contentObserver;
    public static ContactsImporter sInstance = null;

    // Column indexes in DATA_PROJECTION
    public static final int COL_CONTACT_ID = 0;
    public static final int COL_DATA1 = 1;
    public static final int COL_DATA2 = 2;
    public static final int COL_DATA3 = 3;
    public static final int COL_DATA4 = 4;
    public static final int COL_DATA5 = 5;
    public static final int COL_DATA6 = 6;
    public static final int COL_DATA7 = 7;
    public static final int COL_DATA8 = 8;
    public static final int COL_DATA9 = 9;
    public static final int COL_DATA10 = 10;
    public static final int COL_DATA11 = 11;
    public static final int COL_DATA12 = 12;
    public static final int COL_DATA13 = 13;
    public static final int COL_DATA14 = 14;
    public static final int COL_DATA15 = 15;
    public static final int COL_DISPLAY_NAME = 16;
    public static final int COL_MIMETYPE = 17;
    /**
     * COL_TYPE and the indexes below reuse the DATA1 to DATA10 positions, because each Data row's
     * generic columns mean different things depending on its MIME type. For example, index 1 is
     * the number for a phone row but the address for an email row.
     */
    public static final int COL_TYPE = 2;
    public static final int COL_LABEL = 3;
    public static final int COL_PHONE_NUMBER = 1;
    public static final int COL_EMAIL_ADDRESS = 1;
    public static final int COL_ORG_TITLE = 4;
    public static final int COL_ORG_COMPANY = 1;
    public static final int COL_IM_DATA = 1;
    public static final int COL_IM_PROTOCOL = 5;
    public static final int COL_POSTAL_ADDRESS = 1;
    public static final int COL_POSTAL_STREET = 4;
    public static final int COL_POSTAL_POBOX = 5;
    public static final int COL_POSTAL_NEIGHBORHOOD = 6;
    public static final int COL_POSTAL_CITY = 7;
    public static final int COL_POSTAL_REGION = 8;
    public static final int COL_POSTAL_POSTCODE = 9;
    public static final int COL_POSTAL_COUNTRY = 10;

    // Column indexes in PHONE_PROJECTION
    public static final int PHONE_COL_NAME = 1;
    public static final int PHONE_COL_NUMBER = 2;

    /**
     * Creates lbsHandler here, so it is bound to the constructing thread's Looper just like
     * handler.
     */
    public ContactsImporter(Context context) {
        this.context = context;
        lbsHandler = new ImportHandler();
        imeInterface = IMEInterface.getInstance(context);
    }

    public static void logDebug(String msg) {

    }

    /**
     * The check is not synchronized. The first Context passed is kept for the life of the
     * instance, and later contexts are ignored until releaseInstance clears it.
     */
    public static ContactsImporter getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ContactsImporter(context);
        }
        return sInstance;
    }

    public static void releaseInstance() {
        sInstance = null;
    }

    /**
     * Overwrites the stored contacts hash without committing to settings immediately, then sets an
     * engine parameter. initAndImport and clearDictionary both call this before doing anything
     * else.
     */
    private void resetImeState() {
        SettingManager.getInstance(context).setLastContactsInfoMd5("", false, true);
        imeInterface.setParameter(34, 1);
    }

    public void initAndImport() {
        resetImeState();
        importIfNeeded();
    }

    public synchronized void unregisterObserver() {
        logDebug("closeObserver");
        if (contentObserver != null) {
            logDebug("unregisterobserver");
            context.getContentResolver().unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
    }

    public void clearDictionary() {
        resetImeState();
        showClearedToast(context);
    }

    public void setResultListener(OnResultListener listener) {
        this.resultListener = listener;
    }

    public void dismissDialog() {
        if (importDialog != null && importDialog.isShowing()) {
            importDialog.dismiss();
        }
        importDialog = null;
    }

    /**
     * If the user is still to be warned, or has not allowed use of personal info, the import is
     * not started. deferredCount counts those refusals, and MSG_SHOW_FAILED is posted to handler.
     */
    public void importIfNeeded() {
        if (SettingManager.getInstance(context).isWarningNextTimePersonalInfo()
                || !SettingManager.getInstance(context).isAllowUsePersonalInfo()) {
            deferredCount++;
            handler.sendEmptyMessage(MSG_SHOW_FAILED);
        } else {
            importInBackground();
        }
    }

    /**
     * The listener runs on the worker thread, not on the UI thread. A count of zero or more is
     * reported as success with key "import_num", and -1 as failure.
     */
    private void importInBackground() {
        Thread aThread = new Thread(new Runnable() {
            public void run() {
                int num = importPhoneContacts();
                if (resultListener != null) {
                    if (num >= 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("import_num", num);
                        resultListener.onResult(BaseCommons.REQUEST_TYPE.REQUEST_IMPORT_CONTACT,
                                bundle, BaseCommons.RESPONSE_CODE.RESPONSE_SUCCESS);
                    } else {
                        resultListener.onResult(BaseCommons.REQUEST_TYPE.REQUEST_IMPORT_CONTACT,
                                null, BaseCommons.RESPONSE_CODE.RESPONSE_FAILED);
                    }
                }
            }
        });
        aThread.start();
    }

    /**
     * The dialog is shown on the calling thread before the worker starts. The worker then posts
     * MSG_CLEAR with the count in arg1, or MSG_SHOW_RESULT when the import returned -1.
     */
    private void startImportWithDialog(Activity activity) {
        showImportingDialogFor(activity);
        Thread aThread = new Thread(new Runnable() {
            public void run() {
                int num = importPhoneContacts();
                if(num != -1){
                    handler.sendMessage(handler.obtainMessage(MSG_CLEAR, num, 0));
                }else{
                    handler.sendMessage(handler.obtainMessage(MSG_SHOW_RESULT, 0, 0));
                }
            }
        });
        aThread.start();
    }

    /**
     * Returns the stored count without querying when the hash is unchanged. Returns 0 on a null
     * cursor, leaving the hash unsaved, and -1 on any exception. Otherwise it returns the row
     * count of the Contacts table rather than the number of phone rows read.
     */
    private int importPhoneContacts() {
        logDebug("===========getPhoneContacts============");
        if (!hasContactsChanged()) {
            //联系人没有改变
            return SettingManager.getInstance(context).getLastContactImportedNum();
        }
        Cursor cursor = null;
        int contactsNum = 0;

        try {
            ContentResolver cr = context.getContentResolver();
            cursor = cr
                    .query(CommonDataKinds.Phone.CONTENT_URI,
                            PHONE_PROJECTION, null,
                            null, null);
            if (cursor == null) {
                return 0;
            }

            // A contact with several numbers has several phone rows, so its name is added once per
            // number, e.g. two numbers give two list entries.
            if (cursor.moveToFirst()) {
                importing = true;
                ArrayList<String> contacts = new ArrayList<String>();
                do {
                    String name = cursor.getString(1);
                    contacts.add(toDisplayString(name));
                } while (cursor.moveToNext());
                IMEInterface.getInstance(context).addContactWord(contacts);
                importing = false;
                pending = false;
            } else {
                logDebug("Query Result is Null.");
            }
            // Runs even when the cursor was empty, so the new hash and the count are still saved.
            // The three setters defer their writes, and applyEdits commits them together.
            contactsNum = countContacts(context);
            SettingManager.getInstance(context).setLastContactsInfoMd5(lastHash, false, false);
            SettingManager.getInstance(context).setLastContactImportedNum(contactsNum, false, false);
            SettingManager.getInstance(context).saveContactImportedTimes(false, false);
            SettingManager.getInstance(context).applyEdits();
            logDebug("====end time=" + System.currentTimeMillis());
        } catch (Exception e) {
            running = false;
            e.printStackTrace();
            contactsNum = -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contactsNum;
    }


    /**
     * The order must match the COL_ constants. Index 16 is the display name and 17 the MIME type,
     * which is what collectContacts reads.
     */
    public static final String[] DATA_PROJECTION = {
            Data.CONTACT_ID,
            Data.DATA1,
            Data.DATA2,
            Data.DATA3,
            Data.DATA4,
            Data.DATA5,
            Data.DATA6,
            Data.DATA7,
            Data.DATA8,
            Data.DATA9,
            Data.DATA10,
            Data.DATA11,
            Data.DATA12,
            Data.DATA13,
            Data.DATA14,
            Data.DATA15,
            Data.DISPLAY_NAME,
            Data.MIMETYPE
    };

    /**
     * Position 1 is the display name, which importPhoneContacts reads, and position 2 is the
     * number, which appendContactInfo reads.
     */
    public static final String[] PHONE_PROJECTION = {
            Data.CONTACT_ID,
            Data.DISPLAY_NAME,
            Phone.NUMBER
    };

    private String readContactNames() {
        StringBuffer contactInfoString = new StringBuffer();
        Cursor contactInfoCursor = null;
        try {
            // A null projection returns every column, so the display name is found by
            // getColumnIndex rather than a fixed index.
            contactInfoCursor = context.getContentResolver().query(Contacts.CONTENT_URI, null, null,
                    null, null);
            if (null != contactInfoCursor) {
                while (contactInfoCursor.moveToNext()) {
                    String name = contactInfoCursor.getString(contactInfoCursor
                            .getColumnIndex(Contacts.DISPLAY_NAME));
                    // Only a placeholder per named contact goes into the result, not the name itself
                    if (null != name) {
                        // StringBuffer.append((String) null) appends the four characters "null",
                        // so three named contacts give "nullnullnull".
                        contactInfoString.append((String) null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != contactInfoCursor) {
                contactInfoCursor.close();
            }
        }
        return contactInfoString.toString();
    }

    /**
     * Hashes the output of readContactNames, which depends only on how many contacts have a
     * non-null name. The result therefore changes only when that number changes. It also reports a
     * change whenever the stored hash differs, for instance after resetImeState.
     */
    public boolean hasContactsChanged() {
        // Any failure counts as unchanged.
        try {
            lastHash = SettingManager.getInstance(context).getLastContactsInfoMd5();
            final String newHash = Md5Util.md5HexOfString(readContactNames());
            boolean hasChanged = !newHash.equals(lastHash);
            if(hasChanged){
                // lastHash is left holding the new value so that importPhoneContacts can persist
                // it after its query succeeds.
                lastHash = newHash;
            }
            return hasChanged;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Reads every phone, email, IM, postal and organization row and keeps only rows whose display
     * name equals name. The first matching row sets mainContact's id and name. Later rows with
     * that id also go to mainContact, and rows of other contact ids go to one Contact per id,
     * added to remainder at the end.
     */
    public static void collectContacts(Context context, String name, Contact mainContact,
            Vector<Contact> remainder) {
        Cursor c = context.getContentResolver().query(Data.CONTENT_URI,
                DATA_PROJECTION, WHERE, null, null);
        if (c == null) {
            return;
        }
        try {
            if (c.moveToFirst()) {
                Map<Integer, Contact> contacts = new HashMap<Integer, Contact>();
                boolean first = true;
                do {
                    final int contactId = c.getInt(0);
                    final String displayName = c.getString(16);
                    final String mimetype = c.getString(17);
                    // stringsEqual calls equals on displayName, so a row with a null display name
                    // throws. The empty catch then ends the walk before remainder.addAll runs.
                    if (!stringsEqual(displayName, name)) {
                        continue;
                    }
                    Contact contact = mainContact;
                    if (first) {
                        mainContact.setContactId(contactId);
                        mainContact.setName(displayName);
                        first = false;
                    } else if (mainContact.getContactId() != contactId) {
                        contact = contacts.get(contactId);
                        if (contact == null) {
                            contact = new Contact();
                            contact.setContactId(contactId);
                            contact.setName(displayName);
                            contacts.put(contactId, contact);
                        }
                    }
                    if (MIMETYPE_PHONE.equals(mimetype)) {
                        addPhoneEntry(context, c, contact);
                    } else if (MIMETYPE_EMAIL.equals(mimetype)) {
                        addEmailEntry(context, c, contact);
                    } else if (MIMETYPE_POSTAL.equals(mimetype)) {
                        addPostalEntry(context, c, contact);
                    } else if (MIMETYPE_ORG.equals(mimetype)) {
                        addOrganizationEntry(context, c, contact);
                    } else if (MIMETYPE_IM.equals(mimetype)) {
                        addImEntry(context, c, contact);
                    }
                } while (c.moveToNext());
                remainder.addAll(contacts.values());
            }
        } catch (Exception e) {
            // do nothing
        } finally {
            c.close();
        }
    }

    /**
     * getTypeLabel returns the stored label for a custom type and the localized standard label for
     * other types, e.g. a mobile type gives the system's "Mobile" text.
     */
    public static void addPhoneEntry(Context context, Cursor c, Contact contact) {
        if (c == null) {
            return;
        }
        String phonenumber = nullToEmpty(c.getString(1));
        int type = c.getInt(2);
        String label = nullToEmpty(c.getString(3));
        label = CommonDataKinds.Phone.getTypeLabel(context.getResources(), type,
                label).toString();
        contact.addPhone(new Contact.Entry(1, type, label, phonenumber));
    }

    public static void addEmailEntry(Context context, Cursor c, Contact contact) {
        if (c == null) {
            return;
        }
        String email = nullToEmpty(c.getString(1));
        int type = c.getInt(2);
        String label = nullToEmpty(c.getString(3));
        label = CommonDataKinds.Email.getTypeLabel(context.getResources(), type, label)
                .toString();
        contact.addEmail(new Contact.Entry(2, type, label, email));
    }

    /**
     * Only the street column is copied onto the entry, besides the formatted address in column 1.
     */
    public static void addPostalEntry(Context context, Cursor c, Contact contact) {
        if (c == null) {
            return;
        }
        String fulladdr = nullToEmpty(c.getString(1));
        int type = c.getInt(2);
        String label = nullToEmpty(c.getString(3));
        label = CommonDataKinds.StructuredPostal.getTypeLabel(context.getResources(),
                type, label).toString();

        Contact.PostalEntry a = new Contact.PostalEntry(4, type, label, fulladdr);
        a.street = nullToEmpty(c.getString(4));

        contact.addPostal(a);
    }

    public static void addImEntry(Context context, Cursor c, Contact contact) {
        if (c == null) {
            return;
        }
        String handle = nullToEmpty(c.getString(1));
        int type = c.getInt(2);
        String label = nullToEmpty(c.getString(3));
        // The protocol comes from column 5 and is stored on the entry as kind.
        int protocol = c.getInt(5);
        label = CommonDataKinds.Im.getTypeLabel(context.getResources(), type, label)
                .toString();
        Contact.ImEntry a = new Contact.ImEntry(3, type, label, handle);
        a.kind = protocol;
        contact.addIm(a);
    }

    public static void addOrganizationEntry(Context context, Cursor c, Contact contact) {
        if (c == null) {
            return;
        }
        String org = nullToEmpty(c.getString(1));
        int type = c.getInt(2);
        String label = nullToEmpty(c.getString(3));
        String title = nullToEmpty(c.getString(4));
        label = CommonDataKinds.Organization.getTypeLabel(context.getResources(),
                type, label).toString();
        Contact.OrgEntry a = new Contact.OrgEntry(5, type, label, org);
        a.company = org;
        a.title = title;
        // The data field always joins the two parts with a space, so an empty title gives e.g.
        // "Shop " with a trailing space.
        a.data = org + " " + title;
        contact.addOrg(a);
    }

    /**
     * Builds a regular expression that matches text containing the keywords in order, e.g. {"ab",
     * "c"} gives ".*ab.*c.*". Keywords are appended unescaped, so regex metacharacters in them
     * keep their meaning. A null or empty array gives "".
     */
    public static String buildWildcardPattern(String[] keywords) {
        if (keywords == null || keywords.length == 0) {
            return "";
        }

        StringBuilder pattern = new StringBuilder();
        pattern.append(".*");
        for (String keyword : keywords) {
            pattern.append(keyword);
            pattern.append(".*");
        }
        return pattern.toString();
    }

    private String toDisplayString(String s) {
        return s;
    }

    /**
     * s1 must not be null, while a null s2 simply gives false.
     */
    public static boolean stringsEqual(String s1, String s2) {
        return s1.equals(s2);
    }

    public static String nullToEmpty(String a) {
        return a == null ? "" : a;
    }

    private static final String MIMETYPE_PHONE = "vnd.android.cursor.item/phone_v2";
    private static final String MIMETYPE_EMAIL = "vnd.android.cursor.item/email_v2";
    private static final String MIMETYPE_POSTAL = "vnd.android.cursor.item/postal-address_v2";
    private static final String MIMETYPE_IM = "vnd.android.cursor.item/im";
    private static final String MIMETYPE_ORG = "vnd.android.cursor.item/organization";
    /**
     * The MIME types are written into the selection as quoted literals joined by "or", so
     * collectContacts passes no selection arguments.
     */
    public static final String WHERE = "mimetype='"
            + MIMETYPE_PHONE + "' or "
            + "mimetype='"
            + MIMETYPE_EMAIL + "' or "
            + "mimetype='"
            + MIMETYPE_IM + "' or "
            + "mimetype='"
            + MIMETYPE_POSTAL + "' or "
            + "mimetype='"
            + MIMETYPE_ORG + "'";

    /**
     * 显示导入对话框
     */
    private void showImportingDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        importDialog = b
                .setMessage(context
                        .getString(R.string.cu_importing))
                .setCancelable(true)
                .create();
        importDialog.show();
    }

    /**
     * 为指定 Activity 显示导入对话框
     */
    private void showImportingDialogFor(Activity activity) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        importDialog = b
                .setMessage(activity
                        .getString(R.string.cu_importing))
                .setCancelable(true)
                .create();
        importDialog.show();
    }

    /**
     * 显示导入完成的 Toast
     */
    private void showImportedToast(Context context, int num) {
        // The dialog is dismissed but importDialog keeps the reference. The message is the two
        // resource strings around the count, e.g. 12 gives "<first> 12 <second>".
        if (importDialog != null && importDialog.isShowing()) {
            importDialog.dismiss();
        }
        Toast.makeText(context,
                context.getString(R.string.msg_dict_contacts_imported1) + " " + num + " "
                        + context.getString(R.string.msg_dict_contacts_imported2),
                Toast.LENGTH_LONG).show();
    }

    /**
     * 显示导入失败的提示
     */
    private void showImportFailedDialog(Context context) {
        if (importDialog != null && importDialog.isShowing()) {
            importDialog.dismiss();
        }
        // This replaces importDialog with the failure dialog. Any exception thrown by show is
        // swallowed, so the dialog may not appear.
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        importDialog = b
                .setTitle(context
                        .getString(R.string.title_dict_contacts))
                .setMessage(context
                        .getString(R.string.msg_dict_contacts_imported_fail))
                .setCancelable(true)
                .setPositiveButton(context
                        .getString(R.string.ok), null)
                .create();
        try {
            importDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * 显示清除词库的 Toast
     */
    private void showClearedToast(Context context) {
        Toast.makeText(context, R.string.msg_dict_contacts_cleared, Toast.LENGTH_SHORT).show();
    }

    private void scheduleImport() {
        startImportThread();
    }

    /**
     * Checks three gates in order, storing each result in its field, and stops at the first that
     * fails. A stored count of 4 passes and 5 fails. On success it creates buf if needed and sets
     * running.
     */
    private boolean checkImportPreconditions() {
        dictReady = SettingManager.getInstance(context).isUploadContactSwitch();
        if (!dictReady) {
            return false;
        }
        contactsReady = SettingManager.getInstance(context).isContactUploadStatus();
        if (!contactsReady) {
            return false;
        }
        retryCount = SettingManager.getInstance(context).getUploadContactCount();
        if (retryCount >= 5) {
            return false;
        }
        if (buf == null) {
            buf = new StringBuilder();
        }
        running = true;
        return true;
    }

    private void startImportThread() {
        // Drops any queued MSG_IMPORT_CONTACTS so that a request already waiting does not start a
        // second import after this one. lastRunTime uses uptimeMillis, which does not advance
        // during deep sleep.
        lbsHandler.removeMessages(MSG_IMPORT_CONTACTS);
        Thread aThread = new Thread(new Runnable() {
            public void run() {
                importPhoneContacts();
            }
        });
        aThread.start();
        lastRunTime = SystemClock.uptimeMillis();
    }

    /**
     * Appends entries in the form "name:number;", e.g. "Ann:123;". buf must already exist, which
     * checkImportPreconditions ensures. The number is read from column 2, so the cursor must use
     * PHONE_PROJECTION.
     */
    private void appendContactInfo(String name, Cursor cursor) {
        if (name != null && name.length() > 0) {
            String number = cursor.getString(2);
            if (number != null && number.length() > 0 && buf.length() < MAX_DICT_INFO_LENGTH) {
                buf.append(name);
                buf.append(":");
                buf.append(number);
                buf.append(";");
            }
        }
    }

    /**
     * Only _id is projected, since just the row count is needed. A null cursor and an exception
     * both give 0, so 0 cannot tell an empty contacts table from a failed query.
     */
    private int countContacts(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Contacts.CONTENT_URI,
                    new String[]{"_id"}, null, null, null);
            if (cursor == null) {
                return 0;
            }
            return cursor.getCount();
        } catch (Exception e) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * MSG_IMPORT_CONTACTS starts a new import thread through scheduleImport. Every other message
     * is passed to the default Handler behaviour.
     */
    public final class ImportHandler extends Handler {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_IMPORT_CONTACTS: {
                    scheduleImport();
                    break;
                }
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
