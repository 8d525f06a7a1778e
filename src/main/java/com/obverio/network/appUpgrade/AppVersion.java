/*
 * Holds an app version as three numbers, major.minor.build, plus a separate verCode. Versions are
 * parsed by splitting a dotted string and converting each of the first three parts with
 * CommonFunc.decimalStr2Int. Parts beyond the third are ignored. The comparison methods,
 * isEmptyVer and toString look only at major, minor and build, never at verCode.
 */
package com.obverio.network.appUpgrade;

import com.obverio.common.util.CommonFunc;

public class AppVersion {
    public int verCode;
    public int major;
    public int minor;
    public int build;

    /**
     * Copies all four fields, so the copy can be changed without touching the source;
     * AppVerDescription.clone relies on this. A null argument throws NullPointerException.
     */
    public AppVersion(AppVersion appVersion){
        this.verCode = appVersion.verCode;
        this.major = appVersion.major;
        this.minor = appVersion.minor;
        this.build = appVersion.build;
    }

    /**
     * Parts missing from the string keep the field default of 0, so "2.5" gives 2.5.0 with verCode
     * 0. A null string throws NullPointerException from split.
     */
    public AppVersion(String ver) {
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

    /**
     * Same parsing as the one-argument constructor, with verCode set before the parts are read.
     */
    public AppVersion(String ver, int verCode) {
        this.verCode = verCode;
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

    public AppVersion() {
        verCode = 0;
        major = 0;
        minor = 0;
        build = 0;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    /**
     * Unlike the constructors, parts missing from ver keep their current values, so 1.2.3 after
     * setVersion("4") becomes 4.2.3. AppVerDescription.setAppVersionVer screens out null, which
     * would throw here.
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

    public boolean isOldThan(String ver) {
        if (ver == null) {
            return false;
        }

        String[] vers = ver.split("\\.");
        // A string with fewer than three parts is never reported as newer, so "2.0" is not treated
        // as an upgrade.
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

        // Compares field by field, major first, and a later field decides only when all earlier
        // ones are equal. With this at 1.2.3 and ver "1.3.0", the majors are equal and 2 < 3, so
        // the result is true. With ver "1.2.3" it falls through to false.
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
     * Mirror of isOldThan with > in place of <, so for equal versions both methods return false.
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

    public boolean isEqualTo(String ver) {
        return toString().equals(ver);
    }

    /**
     * verCode is not compared, so two versions that differ only in verCode count as equal.
     */
    public boolean isEqualTo(AppVersion ver) {
        return ver.major == major && ver.minor == minor && ver.build == build;
    }

    /**
     * True for the version built by the no-argument constructor, whatever verCode holds.
     */
    public boolean isEmptyVer() {
        return major == 0 && minor == 0 && build == 0;
    }
}
