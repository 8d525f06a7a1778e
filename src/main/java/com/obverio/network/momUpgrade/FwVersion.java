/*
 * Holds a firmware version as major.minor.build, parsed from a dotted string with
 * CommonFunc.decimalStr2Int and with no verCode. isOldThan and isNewThan parse a string and reject
 * one with fewer than three parts. isNewerThan and isEqualTo(FwVersion) compare parsed objects.
 * isEqualTo(String) parses through the constructor first.
 */
package com.obverio.network.momUpgrade;

import com.obverio.common.util.CommonFunc;

public class FwVersion implements Cloneable {
    public int major;
    public int minor;
    public int build;

    public FwVersion(FwVersion appVersion) {
        this.major = appVersion.major;
        this.minor = appVersion.minor;
        this.build = appVersion.build;
    }

    /**
     * Parts missing from the string stay 0, so "3" gives 3.0.0. A null string throws
     * NullPointerException from split.
     */
    public FwVersion(String ver) {
        String[] vers = ver.split("\\.");

        for (int i=0; i < vers.length; i++) {
            switch (i) {
                case 0:
                    major = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                case 1:
                    minor = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                case 2:
                    build = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                default:
                    break;
            }
        }
    }

    public FwVersion() {
        major = 0;
        minor = 0;
        build = 0;
    }

    /**
     * Object.clone copies the three int fields, which makes the result fully independent. If
     * cloning fails, the stack trace is printed and null is returned.
     */
    @Override
    public Object clone() {
        FwVersion o = null;
        try {
            o = (FwVersion) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Parts missing from ver keep their current values, so 2.4.1 after setVersion("3") becomes
     * 3.4.1.
     */
    public void setVersion(String ver) {
        String[] vers = ver.split("\\.");
        for (int i=0; i < vers.length; i++) {
            switch (i) {
                case 0:
                    major = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                case 1:
                    minor = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                case 2:
                    build = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + build;
    }

    /*
        检查当前版本 <ver 的新版本是否已经发布
        返回 true 有升级
     */
    public boolean isOldThan(String ver) {
        if (ver == null) {
            return false;
        }

        String[] vers = ver.split("\\.");
        // A string with fewer than three parts never counts as an upgrade, so "3.1" returns false.
        if (vers.length < 3) {
            return false;
        }

        int newVerMajor = 0;
        int newVerMinor = 0;
        int newVerBuild = 0;

        for (int i=0; i < vers.length; i++) {
            switch (i) {
                case 0:
                    newVerMajor = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                case 1:
                    newVerMinor = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                case 2:
                    newVerBuild = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                default:
                    break;
            }
        }

        // With this at 2.0.5 and ver "2.1.0", the majors are equal and 0 < 1, so the result is
        // true. Equal versions fall through to false.
        if (major < newVerMajor){
            return true;
        } else if (major == newVerMajor) {
            if (minor < newVerMinor) {
                return true;
            } else if (minor == newVerMinor) {
                if (build < newVerBuild) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same ordering as isNewThan but with no parsing or part-count check, and ver must not be
     * null. For example, 1.4.0 against 1.3.9 is true by minor alone.
     */
    public boolean isNewerThan(FwVersion ver) {
        if ((major > ver.major)   ||
            ((major == ver.major) && (minor > ver.minor)) ||
            ((major == ver.major) && (minor == ver.minor) && (build > ver.build))) {
                return true;
        }

        return false;
    }

    /**
     * String form of isNewerThan; returns false for null or for fewer than three parts.
     */
    public boolean isNewThan(String ver) {
        if (ver == null) {
            return false;
        }

        String[] vers = ver.split("\\.");
        if (vers.length < 3) {
            return false;
        }

        int newVerMajor = 0;
        int newVerMinor = 0;
        int newVerBuild = 0;

        for (int i=0; i < vers.length; i++) {
            switch (i) {
                case 0:
                    newVerMajor = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                case 1:
                    newVerMinor = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                case 2:
                    newVerBuild = CommonFunc.decimalStr2Int(vers[i]);
                    break;
                default:
                    break;
            }
        }

        if (major > newVerMajor){
            return true;
        } else if (major == newVerMajor) {
            if (minor > newVerMinor) {
                return true;
            } else if (minor == newVerMinor) {
                if (build > newVerBuild) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Parses through the constructor, so missing parts count as 0: "1.2" equals 1.2.0, although
     * isOldThan and isNewThan would reject "1.2".
     */
    public boolean isEqualTo(String ver) {
        FwVersion fwVer = new FwVersion(ver);
        return isEqualTo(fwVer);
    }

    public boolean isEqualTo(FwVersion ver) {
        return ver.major == major && ver.minor == minor && ver.build == build;
    }

}
