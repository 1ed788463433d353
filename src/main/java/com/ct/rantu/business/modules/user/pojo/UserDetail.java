/*
 * Parcelable profile made of a UserSummary and an equipment list. writeToParcel and the parcel
 * constructor share a hand-made format: a 1 or 0 flag, then the five summary fields when the
 * summary is present, then an equipment count (-1 for a null list) followed by six fields per
 * equipment.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A user's profile: the summary and the equipments worn. The uid is the summary's (0 without one).
 */
public class UserDetail implements Parcelable {
    private UserSummary summary;
    private List<Equipment> equipments;

    public UserDetail() {
    }

    public UserSummary getSummary() {
        return summary;
    }

    public void setSummary(UserSummary summary) {
        this.summary = summary;
    }

    public long getUid() {
        // A missing summary gives uid 0, which UserModel treats as no user and does not store.
        return summary == null ? 0 : summary.uid;
    }

    public List<Equipment> getEquipments() {
        // Returns the list itself, so changes made to it show in this detail.
        return equipments;
    }

    public void setEquipments(Collection<Equipment> equipments) {
        // Copies the given collection, so later changes to the caller's collection do not reach
        // this detail; null stays null.
        this.equipments = equipments == null ? null : new ArrayList<>(equipments);
    }

    /** Takes over the summary and equipments of the other detail. */
    public void fill(UserDetail other) {
        if (other != null) {
            // The summary object is shared with the other detail, while the equipment list is
            // copied; a null other leaves this detail unchanged.
            summary = other.summary;
            setEquipments(other.equipments);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(summary == null ? 0 : 1);
        if (summary != null) {
            dest.writeLong(summary.uid);
            dest.writeString(summary.nickname);
            dest.writeString(summary.avatarUrl);
            dest.writeString(summary.rtId);
            dest.writeInt(summary.gender);
        }
        // -1 marks a null list, so a null list and an empty one come back as they went: null and
        // an empty list.
        dest.writeInt(equipments == null ? -1 : equipments.size());
        if (equipments != null) {
            for (Equipment equipment : equipments) {
                dest.writeLong(equipment.id);
                dest.writeString(equipment.name);
                dest.writeString(equipment.styleImageUrl);
                dest.writeInt(equipment.styleType);
                dest.writeInt(equipment.type);
                dest.writeString(equipment.description);
            }
        }
    }

    protected UserDetail(Parcel in) {
        // Reads exactly what writeToParcel writes, in the same order; any change to one side must
        // be made on the other.
        if (in.readInt() == 1) {
            summary = new UserSummary();
            summary.uid = in.readLong();
            summary.nickname = in.readString();
            summary.avatarUrl = in.readString();
            summary.rtId = in.readString();
            summary.gender = in.readInt();
        }
        int count = in.readInt();
        // A count of 0 gives an empty list; -1 leaves equipments null.
        if (count >= 0) {
            equipments = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                Equipment equipment = new Equipment();
                equipment.id = in.readLong();
                equipment.name = in.readString();
                equipment.styleImageUrl = in.readString();
                equipment.styleType = in.readInt();
                equipment.type = in.readInt();
                equipment.description = in.readString();
                equipments.add(equipment);
            }
        }
    }

    public static final Creator<UserDetail> CREATOR = new Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel in) {
            return new UserDetail(in);
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };
}
