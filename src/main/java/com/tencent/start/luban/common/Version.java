/*
 * Parses dotted version strings of one to four numeric fields into major, minor, patch and build.
 * Versions are ordered, compared for equality and hashed by those fields, which Catalogue uses to
 * sort plugin version directories.
 */
package com.tencent.start.luban.common;

/**
 * 版本号对象
 */
public final class Version implements Comparable {

    public static final String VERSION_PATTERN = "\\d+(\\.\\d+){0,3}";

    public final String rawVersion;

    public int major;

    public int minor;

    public int patch;

    public int build;

    public Version(final String versionString) {
        this.rawVersion = versionString;
        this.major = -1;
        this.minor = -1;
        this.patch = -1;
        this.build = -1;
        // Fields not present stay -1, and a string that does not match the pattern leaves all four
        // at -1. A digit group too large for int makes parseInt throw NumberFormatException.
        if (versionString.matches(VERSION_PATTERN)) {
            final String[] parts = versionString.split("\\.");
            final int len = parts.length;
            if (len > 0) {
                this.major = Integer.parseInt(parts[0]);
            }
            if (len > 1) {
                this.minor = Integer.parseInt(parts[1]);
            }
            if (len > 2) {
                this.patch = Integer.parseInt(parts[2]);
            }
            if (len > 3) {
                this.build = Integer.parseInt(parts[3]);
            }
        }
    }

    /**
     * Returns the first nonzero field difference. Because missing fields are -1, 1.2 sorts below
     * 1.2.0 (patch -1 versus 0), and the two are not equal.
     */
    public int compareWith(final Version other) {
        if (this.major - other.major != 0) {
            return this.major - other.major;
        }
        if (this.minor - other.minor != 0) {
            return this.minor - other.minor;
        }
        if (this.patch - other.patch != 0) {
            return this.patch - other.patch;
        }
        return this.build - other.build;
    }

    public final String getVersionString() {
        return rawVersion;
    }

    @Override
    public int compareTo(final Object o) {
        final Version other = (Version) o;
        return compareWith(other);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof Version)) {
            return false;
        }
        final int r = compareWith((Version) o);
        return r == 0;
    }

    @Override
    public int hashCode() {
        // A sum of the fields, which is consistent with equals because equal versions have
        // identical fields.
        return this.major + this.minor + this.patch + this.build;
    }

    @Override
    public String toString() {
        // Rebuilt from the parsed numbers, so it can differ from rawVersion: "01.2" prints as 1.2,
        // and an unparsable string prints as empty.
        final StringBuilder builder = new StringBuilder();
        if (major != -1) {
            builder.append(major);
        }
        if (minor != -1) {
            builder.append('.');
            builder.append(minor);
        }
        if (patch != -1) {
            builder.append('.');
            builder.append(patch);
        }
        if (build != -1) {
            builder.append('.');
            builder.append(build);
        }
        return builder.toString();
    }

    public final String getRawVersion() {
        return this.rawVersion;
    }

    public final Version newVersion(final String version) {
        return new Version(version);
    }
}
