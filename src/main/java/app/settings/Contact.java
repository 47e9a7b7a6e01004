/*
 * Holds one address-book contact: an id, a name, an icon and five Vectors of entries grouped by
 * the TYPE_ constants. The type-keyed methods switch on the constant to pick a group, and the
 * per-group helpers delegate to them with a fixed type. Adding an entry files it under its own
 * type field and sets its owner to this contact. Entry subclasses carry extra fields for
 * organisation, postal and IM data.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import java.util.Vector;

public class Contact {

	public static final boolean DEBUG = false;
	public static final String TAG = "Contact";

	/**
	 * 未知类型
	 */
	public static final int TYPE_UNKNOWN = 0;
	/**
	 * 电话类型
	 */
	public static final int TYPE_PHONE = 1;
	/**
	 * Email类型
	 */
	public static final int TYPE_EMAIL = 2;
	/**
	 * IM类型
	 */
	public static final int TYPE_IM = 3;

	/**
	 * 邮政类型
	 */
	public static final int TYPE_POSTAL = 4;
	/**
	 * 工作类型
	 */
	public static final int TYPE_ORG = 5;

	public int contactId;
	public Drawable icon;
	public  String name;
	public Vector<Entry> phones;
	public Vector<Entry> emails;
	public Vector<Entry> ims;
	public Vector<Entry> postals;
	public Vector<Entry> orgs;

	
	
	/**
	 * Gives id 0, a null name and empty groups.
	 */
	public Contact()
	{
		  this(0);
	}
	
	public Contact(int id, String n) {
		this(id);
		this.name = n;
	}

	/**
	 * Every constructor chains here, so the five groups are never null on a new contact.
	 */
	public Contact(int id) {
		this.contactId = id;
		phones = new Vector<Entry>();
		emails = new Vector<Entry>();
		ims = new Vector<Entry>();
		postals = new Vector<Entry>();
		orgs = new Vector<Entry>();
	}

	/**
	 * Empties all five groups but keeps the id, name and icon.
	 */
	public void clearAll() {
		phones.clear();
		emails.clear();
		ims.clear();
		postals.clear();
		orgs.clear();
	}
	
	public void setIcon(Drawable ico) {
		this.icon = ico;
	}

	public void setContactId(int id)
	{
		this.contactId = id;
	}
	

	public void setName(String n)
	{
		this.name = n;
	}
	
	public int getContactId() {
		return this.contactId;
	}

	public String getName() {
		return this.name;
	}

	public Drawable getIcon() {
		return this.icon;
	}

	/**
	 * Returns the live Vector, not a copy, so changes made through it change the contact;
	 * TYPE_UNKNOWN or any other unlisted value gives null.
	 */
	public Vector<Entry> entriesOf(int type) {
		Vector<Entry> tmp = null;
		switch (type) {
		case TYPE_PHONE:
			tmp = phones;
			break;
		case TYPE_EMAIL:
			tmp = emails;
			break;
		case TYPE_IM:
			tmp = ims;
			break;
		case TYPE_POSTAL:
			tmp = postals;
			break;
		case TYPE_ORG:
			tmp = orgs;
			break;
		}
		return tmp;
	}

	/**
	 * An unknown type clears nothing.
	 */
	public void clearGroup(int type) {
		switch (type) {
		case TYPE_PHONE:
			phones.clear();
			break;
		case TYPE_EMAIL:
			emails.clear();
			break;
		case TYPE_IM:
			ims.clear();
			break;
		case TYPE_POSTAL:
			postals.clear();
			break;
		case TYPE_ORG:
			orgs.clear();
			break;
		}

	}

	public void clearPhones() {
		clearGroup(TYPE_PHONE);
	}

	public void clearEmails() {
		clearGroup(TYPE_EMAIL);
	}

	public void clearIms() {
		clearGroup(TYPE_IM);
	}

	public void clearPostals() {
		clearGroup(TYPE_POSTAL);
	}

	public void clearOrgs() {
		clearGroup(TYPE_ORG);
	}

	/**
	 * An unknown type gives false.
	 */
	public boolean hasEntries(int type) {
		boolean ret = false;
		switch (type) {
		case TYPE_PHONE:
			ret = !phones.isEmpty();
			break;
		case TYPE_EMAIL:
			ret = !emails.isEmpty();
			break;
		case TYPE_IM:
			ret = !ims.isEmpty();
			break;
		case TYPE_POSTAL:
			ret = !postals.isEmpty();
			break;
		case TYPE_ORG:
			ret = !orgs.isEmpty();
			break;
		}
		return ret;
	}

	public boolean hasPhones() {
		return hasEntries(TYPE_PHONE);
	}

	public boolean hasEmails() {
		return hasEntries(TYPE_EMAIL);
	}

	public boolean hasIms() {
		return hasEntries(TYPE_IM);
	}

	public boolean hasPostals() {
		return hasEntries(TYPE_POSTAL);
	}

	public boolean hasOrgs() {
		return hasEntries(TYPE_ORG);
	}

	public Vector<Entry> getPhones() {
		return entriesOf(TYPE_PHONE);
	}

	public Vector<Entry> getEmails() {
		return entriesOf(TYPE_EMAIL);
	}

	public Vector<Entry> getIms() {
		return entriesOf(TYPE_IM);
	}

	public Vector<Entry> getPostals() {
		return entriesOf(TYPE_POSTAL);
	}

	public Vector<Entry> getOrgs() {
		return entriesOf(TYPE_ORG);
	}

	public void addPhone(Entry phone) {
		this.phones.add(phone);
		// Setting owner after the add links the entry back to the contact that holds it.
		phone.owner = this;
	}

	public void addEntry(Entry entry) {
		// Routing uses only the type field, not the entry's class, so an OrgEntry with type
		// TYPE_PHONE lands in phones. An entry left at type 0 by the no-argument Entry constructor
		// matches no case and is dropped with its owner unset.
		switch (entry.type) {
		case TYPE_PHONE:
			addPhone(entry);
			break;
		case TYPE_POSTAL:
			addPostal(entry);
			break;
		case TYPE_EMAIL:
			addEmail(entry);
			break;
		case TYPE_IM:
			addIm(entry);
			break;
		case TYPE_ORG:
			addOrg(entry);
			break;
		}
	}

	public int count()
	{
		// Counts entries across all five groups; for example, two phones and one email give 3.
		return this.phones.size() + this.emails.size() + this.ims.size() + this.postals.size() + this.orgs.size();
	}
	
	public void addEmail(Entry email) {
		this.emails.add(email);
		email.owner = this;
	}

	public void addPostal(Entry postal) {
		this.postals.add(postal);
		postal.owner = this;
	}

	public void addIm(Entry im) {
		this.ims.add(im);
		im.owner = this;
	}

	public void addOrg(Entry org) {
		this.orgs.add(org);
		org.owner = this;
	}

	public void printAll() {
		log("--------------print--------------------");
		log("id =====" + this.contactId + " ,,,name ======" + this.name);
		log("--------------print phones-------------");
		printEntries(this.phones);
		log("--------------print emails-------------");
		printEntries(this.emails);
		log("--------------print ims----------------");
		printEntries(this.ims);
		log("--------------print postals------------");
		printEntries(this.postals);
		log("--------------print orgs---------------");
		printEntries(this.orgs);
	}

	private void printEntries(Vector<Entry> vec) {
		for (int i = 0; i < vec.size(); i++) {
			Entry entry = vec.get(i);
			log("label ======= " + entry.label);

			// Org entries show company and title in place of data.
			if (entry instanceof Contact.OrgEntry) {
				OrgEntry orgEntry = (OrgEntry) entry;
				log("company ===== " + orgEntry.company);
				log("title ====== " + orgEntry.title);
			} else {
				log("data ===== " + entry.data);
			}
		}
	}

	public static void log(String str) {
	}

	/**
	 * type chooses the group in addEntry, and owner is set only by the add methods.
	 */
	public static class Entry {
		public Contact owner;
		public int type;
		public int subType;
		public String label;
		public String data;

		public Entry() {
		}

		public Entry(int t, int sub, String l, String d) {
			this.type = t;
			this.subType = sub;
			this.label = l;
			this.data = d;
		}
	}

	public static class OrgEntry extends Entry {
		public String company;
		public String title;

		public OrgEntry() {
			super();
		}

		public OrgEntry(int t, int sub, String l, String d) {
			super(t, sub, l, d);
		}
	}

	public static class PostalEntry extends Entry {
		public String street;
		public String poBox;
		public String neighborhood;
		public String city;
		public String region;
		public String postcode;
		public String country;

		public PostalEntry() {
			super();
		}

		public PostalEntry(int t, int sub, String l, String d) {
			super(t, sub, l, d);
		}
	}

	public static class ImEntry extends Entry {
		public int kind;

		public ImEntry() {
			super();
		}

		public ImEntry(int t, int sub, String l, String d) {
			super(t, sub, l, d);
		}
	}

}
