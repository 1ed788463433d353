/*
 * Both methods take only the text, and how each kind looks is left to the implementer.
 * GameTagAdapter only ever calls setGameTag.
 */
package com.ct.rantu.business.widget.tag;

/**
 * A view showing one game tag: a plain tag or a special one (e.g. a rank).
 */
public interface IGameTagView {
    void setGameTag(String tag);

    void setSpecialTag(String tag);
}
