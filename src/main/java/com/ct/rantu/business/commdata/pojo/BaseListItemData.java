package com.ct.rantu.business.commdata.pojo;

/**
 * Base of the game page's typed list items (game/model/pojo); its subclasses only add fields.
 */
public class BaseListItemData {
}
