/*
 * Pairs an AltBeacon Region with an inside flag and converts that pair to and from an Android
 * Bundle under the keys "region" and "inside".
 */
package unnamed;

import android.os.Bundle;

import org.altbeacon.beacon.Region;

public class RegionState {
    public final Region region;
    public final boolean inside;

    public RegionState(boolean inside, Region region) {
        this.inside = inside;
        this.region = region;
    }

    public Region getRegion() {
        return region;
    }

    public boolean isInside() {
        return inside;
    }

    public static RegionState fromBundle(Bundle extras) {
        // The Region class loader is needed before the Serializable region can be read back from
        // the bundle.
        extras.setClassLoader(Region.class.getClassLoader());
        Region r = null;
        // If "region" is absent, the state carries a null region.
        if (extras.get("region") != null) {
            r = (Region) extras.getSerializable("region");
        }
        // A missing "inside" key reads as false.
        boolean insde = extras.getBoolean("inside");
        return new RegionState(insde, r);
    }


    public Bundle toBundle() {
        Bundle b = new Bundle();
        // A null region is stored as null, and fromBundle reads it back as null.
        b.putSerializable("region", region);
        b.putBoolean("inside", inside);
        return b;
    }
}
