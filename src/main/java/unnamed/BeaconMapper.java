/*
 * Converts between AltBeacon objects and plain string-keyed maps in both directions, covering
 * single beacons, beacon lists and regions. Map input is read leniently: each key is used only
 * when its value has the expected Java type, and otherwise it is skipped or given a default. The
 * mapper keeps no state, so callers share the INSTANCE singleton.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public final class BeaconMapper {
    public static final BeaconMapper INSTANCE = new BeaconMapper();

    /**
     * Identifiers 1 to 3 come from proximityUUID, major and minor. Major and minor count only when
     * they are Integer instances, so a Long or Double value is silently dropped and the identifier
     * is left unset.
     */
    public final Beacon toBeacon(Map<String, ?> map) {
        Beacon.Builder builder = new Beacon.Builder();
        Object proximityUUID = map.get("proximityUUID");
        if (proximityUUID instanceof String) {
            builder.setId1((String) proximityUUID);
        }

        Object major = map.get("major");
        if (major instanceof Integer) {
            builder.setId2(String.valueOf(((Number) major).intValue()));
        }

        Object minor = map.get("minor");
        if (minor instanceof Integer) {
            builder.setId3(String.valueOf(((Number) minor).intValue()));
        }

        Object txPower = map.get("txPower");
        if (txPower instanceof Integer) {
            builder.setTxPower(((Number) txPower).intValue());
        } else {
            // When txPower is absent or not an Integer, -59 is used, so the built beacon always
            // carries a transmit power.
            builder.setTxPower(-59);
        }

        // The data field and manufacturer code are fixed and do not depend on the input map.
        builder.setDataFields(CollectionsKt.listOf(0L));
        builder.setManufacturer(76);

        return builder.build();
    }

    public final Map<String, Object> toMap(Beacon beacon) {
        Map<String, Object> map = new HashMap<>();

        // The UUID is upper-cased with the device's default locale, so the text case of this key
        // depends on the device locale.
        map.put("proximityUUID", beacon.getId1().toString().toUpperCase(Locale.getDefault()));

        map.put("major", beacon.getId2().toInt());
        map.put("minor", beacon.getId3().toInt());
        map.put("rssi", beacon.getRssi());
        map.put("txPower", beacon.getTxPower());

        String distance = String.format(Locale.US, "", beacon.getDistance());
        map.put("accuracy", distance);

        String deviceAddress = beacon.getBluetoothAddress();
        // A null Bluetooth address is stored as an empty string, so the macAddress entry is never
        // null.
        map.put("macAddress", deviceAddress != null ? deviceAddress : "");

        return map;
    }

    /**
     * A null list gives an empty list rather than null. Elements are converted with toMap in their
     * original order.
     */
    public final List<Map<String, Object>> toBeaconMaps(List<? extends Beacon> beaconList) {
        List<Map<String, Object>> result = new ArrayList<>();
        if (beaconList != null) {
            for (Beacon beacon : beaconList) {
                result.add(INSTANCE.toMap(beacon));
            }
        }
        return result;
    }

    /**
     * Maps 0 to OUTSIDE and 1 to INSIDE; any other value, for example 2, gives UNKNOWN.
     */
    public final String proximityName(int proximity) {
        if (proximity == 0) {
            return "OUTSIDE";
        }
        if (proximity != 1) {
            return "UNKNOWN";
        }
        return "INSIDE";
    }

    /**
     * Identifiers are appended in the order uuid, major, minor, and only when present. Positions
     * therefore shift: a map holding only major 5 yields a region whose first identifier is 5.
     */
    public final Region toRegion(Map<String, ?> map) {
        try {
            String identifier = "";
            ArrayList<Identifier> identities = new ArrayList<>();

            Object idValue = map.get("identifier");
            if (idValue instanceof String) identifier = (String) idValue;

            Object uuidValue = map.get("proximityUUID");
            if (uuidValue instanceof String) {
                Identifier uuid = Identifier.parse((String) uuidValue);
                identities.add(uuid);
            }

            Object majorValue = map.get("major");
            if (majorValue instanceof Integer) {
                Identifier major = Identifier.fromInt(((Number) majorValue).intValue());
                identities.add(major);
            }

            Object minorValue = map.get("minor");
            if (minorValue instanceof Integer) {
                Identifier minor = Identifier.fromInt(((Number) minorValue).intValue());
                identities.add(minor);
            }

            return new Region(identifier, identities);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The identifier key is always written. The three ids are added only when non-null, and the
     * UUID keeps its own case here, unlike in toMap.
     */
    public final Map<String, Object> regionToMap(Region region) {
        Map<String, Object> map = new HashMap<>();

        map.put("identifier", region.getUniqueId());

        Identifier uuid = region.getId1();
        if (uuid != null) {
            map.put("proximityUUID", uuid.toString());
        }

        Identifier major = region.getId2();
        if (major != null) {
            map.put("major", major.toInt());
        }

        Identifier minor = region.getId3();
        if (minor != null) {
            map.put("minor", minor.toInt());
        }

        return map;
    }
}
