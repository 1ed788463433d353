/*
 * Mutable equipment record; its fields are package-private so UserDetail, in the same package, can
 * parcel them directly.
 */
package com.ct.rantu.business.modules.user.pojo;

/**
 * An item a user wears next to the name: a name, a style image and its kind.
 */
public class Equipment {
    /**
     * id, styleType and description have setters only here; UserDetail's parcel code reads them
     * straight from the fields.
     */
    long id;
    String name;
    String styleImageUrl;
    int styleType;
    int type;
    String description;

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStyleImageUrl() {
        return styleImageUrl;
    }

    public void setStyleImageUrl(String styleImageUrl) {
        this.styleImageUrl = styleImageUrl;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
