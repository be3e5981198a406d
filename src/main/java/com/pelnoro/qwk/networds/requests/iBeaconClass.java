/*
 * Walks a BLE advertisement, a chain of length-prefixed structures, looking for the first
 * manufacturer-data structure that holds an iBeacon frame. It turns that frame into an iBeacon
 * value with UUID text, major, minor, tx power, the caller's rssi and the device address. One
 * eagerly created shared instance serves all callers, and the parser keeps no state between calls.
 */
package com.pelnoro.qwk.networds.requests;

import android.bluetooth.BluetoothDevice;

/**
 * 解析蓝牙广播中的 iBeacon 数据 (manufacturer data 0x02 0x15: uuid, major, minor, tx power).
 */
public class iBeaconClass {
    private static final iBeaconClass instance = new iBeaconClass();

    public static class iBeacon {
        public String proximityUuid;
        public int major;
        public int minor;
        public int txPower;
        public int rssi;
        public String bluetoothAddress;
    }

    public static iBeaconClass getInstance() {
        return instance;
    }

    /**
     * Returns null when the scan record holds no iBeacon frame.
     */
    public iBeacon formToiBeacon(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        int index = 0;
        while (index + 1 < scanRecord.length) {
            int length = scanRecord[index] & 0xff;
            // A zero length ends the record, and a structure whose declared length would run past
            // the array stops the walk, so every index read below stays in bounds.
            if (length == 0 || index + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[index + 1] & 0xff;
            int data = index + 2;
            // 0xFF: manufacturer data, company id (2 bytes), then 0x02 0x15 and 21 bytes
            if (type == 0xff && length >= 26 && (scanRecord[data + 2] & 0xff) == 0x02 && (scanRecord[data + 3] & 0xff) == 0x15) {
                int p = data + 4;
                StringBuilder uuid = new StringBuilder();
                for (int i = 0; i < 16; i++) {
                    uuid.append(String.format("%02x", scanRecord[p + i] & 0xff));
                    // Dashes after bytes 3, 5, 7 and 9 give the 8-4-4-4-12 hex grouping.
                    if (i == 3 || i == 5 || i == 7 || i == 9) {
                        uuid.append('-');
                    }
                }
                iBeacon beacon = new iBeacon();
                beacon.proximityUuid = uuid.toString();
                // The two bytes are big-endian, so bytes 0x01 0x02 give major 258.
                beacon.major = ((scanRecord[p + 16] & 0xff) << 8) | (scanRecord[p + 17] & 0xff);
                beacon.minor = ((scanRecord[p + 18] & 0xff) << 8) | (scanRecord[p + 19] & 0xff);
                // The value is assigned straight from the signed byte, so 0xC5 becomes -59 rather
                // than 197.
                beacon.txPower = scanRecord[p + 20];
                beacon.rssi = rssi;
                beacon.bluetoothAddress = device == null ? null : device.getAddress();
                return beacon;
            }
            // Skips the length byte plus length bytes of type and data to reach the next
            // structure.
            index += length + 1;
        }
        return null;
    }
}
