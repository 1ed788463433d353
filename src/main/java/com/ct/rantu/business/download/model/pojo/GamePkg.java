/*
 * Plain holder of the game's identity and icon, one base package and a list of data files.
 */
package com.ct.rantu.business.download.model.pojo;

import java.util.List;

/**
 * A game with its install package: what the download button of a game page downloads.
 */
public class GamePkg {
    public int gameId;
    public String gameName;
    public String gameIcon;
    public PkgBase pkgBase;
    public List<PkgData> pkgDatas;
}
