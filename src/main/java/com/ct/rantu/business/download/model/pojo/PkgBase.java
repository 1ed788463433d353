/*
 * Immutable description of one install package; every field is final and set once by the
 * constructor.
 */
package com.ct.rantu.business.download.model.pojo;

/**
 * The base facts of a game's install package: id, name, version, sizes, checksums and channel.
 */
public class PkgBase {
    public final int pkgId;
    public final String pkgName;
    public final int versionCode;
    public final String versionName;
    /**
     * Only this size is a long; fileSize and hashSize are ints.
     */
    public final long bigFileSize;
    public final int fileSize;
    public final int hashSize;
    public final String headMd5;
    public final String tailCrc;
    public final int chId;

    /**
     * Arguments follow the field order, and several neighbours share a type (fileSize and
     * hashSize, headMd5 and tailCrc), so a swapped pair still compiles.
     */
    public PkgBase(int pkgId, String pkgName, int versionCode, String versionName, long bigFileSize, int fileSize,
                   int hashSize, String headMd5, String tailCrc, int chId) {
        this.pkgId = pkgId;
        this.pkgName = pkgName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.bigFileSize = bigFileSize;
        this.fileSize = fileSize;
        this.hashSize = hashSize;
        this.headMd5 = headMd5;
        this.tailCrc = tailCrc;
        this.chId = chId;
    }
}
