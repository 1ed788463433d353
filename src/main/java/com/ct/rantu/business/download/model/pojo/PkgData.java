/*
 * Immutable record of one data file; every field is final and is set only by the constructor.
 */
package com.ct.rantu.business.download.model.pojo;

/**
 * One extra data file of a game's install package: sizes, checksums and where it is unpacked.
 */
public class PkgData {
    public final int pkgId;
    public final long bigFileSize;
    public final int fileSize;
    public final int hashSize;
    public final String headMd5;
    public final String tailCrc;
    public final String extractPath;

    /**
     * Same argument-order rule as PkgBase: neighbours of one type, such as headMd5 and tailCrc,
     * can be swapped without a compile error.
     */
    public PkgData(int pkgId, long bigFileSize, int fileSize, int hashSize, String headMd5, String tailCrc,
                   String extractPath) {
        this.pkgId = pkgId;
        this.bigFileSize = bigFileSize;
        this.fileSize = fileSize;
        this.hashSize = hashSize;
        this.headMd5 = headMd5;
        this.tailCrc = tailCrc;
        this.extractPath = extractPath;
    }
}
