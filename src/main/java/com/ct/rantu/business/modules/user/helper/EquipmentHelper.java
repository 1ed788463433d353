/*
 * Null-tolerant picks of a user's shown equipment; all three methods return the same result.
 */
package com.ct.rantu.business.modules.user.helper;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

/**
 * Picks the equipment shown next to a user's name: the first one the user wears, or null.
 */
public final class EquipmentHelper {

    private EquipmentHelper() {
    }

    public static Equipment getEquipment(UserDetail detail) {
        // A null detail, a null list or an empty list all give null, so callers must check the
        // result.
        if (detail == null || detail.getEquipments() == null || detail.getEquipments().isEmpty()) {
            return null;
        }
        // Returns the element of the detail's own list, not a copy.
        return detail.getEquipments().get(0);
    }

    public static Equipment findEquipment(UserDetail detail) {
        return getEquipment(detail);
    }

    public static Equipment getCurrentEquipment(UserDetail detail) {
        return getEquipment(detail);
    }
}
