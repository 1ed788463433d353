/*
 * A process-wide, ordered list of icon providers. The lookup returns the first provider's non-null
 * icon, so a provider registered earlier wins for an id that several of them know.
 */
package com.ct.rantu.libraries.vector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The icon providers of the loaded modules; a raw id is asked of each in the order registered.
 */
public final class VectorRegistry {
    /**
     * Copy-on-write lets lookups iterate while another thread registers, without locking and
     * without a ConcurrentModificationException.
     */
    private static final List<VectorProvider> PROVIDERS = new CopyOnWriteArrayList<>();

    private VectorRegistry() {
    }

    public static void registerProvider(VectorProvider provider) {
        // contains uses equals, so registering the same provider twice has no effect; the check
        // and the add are two steps, not one atomic operation.
        if (!PROVIDERS.contains(provider)) {
            PROVIDERS.add(provider);
        }
    }

    /** The first registered provider's icon for the raw id, or null when none knows it. */
    public static VectorIcon getDrawable(int rawId) {
        for (VectorProvider provider : PROVIDERS) {
            // Only getDrawable is asked, not createDrawable.
            VectorIcon icon = provider.getDrawable(rawId);
            if (icon != null) {
                return icon;
            }
        }
        return null;
    }
}
