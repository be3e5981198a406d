// Stand-in for the Baidu location SDK's BDLocation (not served): one fix read from the qwk.location setting.
package com.baidu.location;

public class BDLocation {
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String country;
    private final String coorType;
    private final Address address;

    private BDLocation(int locType, double latitude, double longitude, String country, String coorType, String address) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.coorType = coorType;
        this.address = new Address(address);
    }

    static BDLocation fromSetting(String setting, String coorType) {
        if (setting != null) {
            String[] parts = setting.split(",", 3);
            try {
                // Every parsed fix reports locType 161 and the country 中国 whatever the coordinates
                // are, whereas Baidu's SDK derives both from the actual fix.
                return new BDLocation(TypeNetWorkLocation, Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        "中国", coorType, parts.length > 2 ? parts[2].trim() : "");
            } catch (RuntimeException e) {
                // not a position: the fix fails
            }
        }
        return new BDLocation(TypeServerError, 4.9E-324, 4.9E-324, null, coorType, null);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public Address getAddress() {
        return address;
    }
}
