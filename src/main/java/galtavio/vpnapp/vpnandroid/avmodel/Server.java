/*
 * Holds one VPN server's details, including its OpenVPN config text, and can be passed between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must handle the
 * nine fields in the same order with the same types: speedAv as a long and the rest as strings. A
 * mismatch shifts values into the wrong fields without any error.
 */
package galtavio.vpnapp.vpnandroid.avmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Server implements Parcelable {

    public String hostName;
    public String ipAddress;
    public String pingAv;
    /**
     * The only numeric field; it is written and read as a long in both the parcel and the
     * database.
     */
    public long speedAv;
    public String countryLong;
    public String countryShort;
    public String ovpnConfigData;
    public String portA;
    public String protocol;

    public Server(String hostName, String ipAddress, String pingAv, long speedAv,
                  String countryLong, String countryShort, String ovpnConfigData,
                  String portA, String protocol) {
        this.hostName = hostName;
        this.ipAddress = ipAddress;
        this.pingAv = pingAv;
        this.speedAv = speedAv;
        this.countryLong = countryLong;
        this.countryShort = countryShort;
        this.ovpnConfigData = ovpnConfigData;
        this.portA = portA;
        this.protocol = protocol;
    }

    protected Server(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readLong(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hostName);
        dest.writeString(ipAddress);
        dest.writeString(pingAv);
        dest.writeLong(speedAv);
        dest.writeString(countryLong);
        dest.writeString(countryShort);
        dest.writeString(ovpnConfigData);
        dest.writeString(portA);
        dest.writeString(protocol);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Servers, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<Server> CREATOR = new Creator<Server>() {
        @Override
        public Server createFromParcel(Parcel in) {
            return new Server(in);
        }

        @Override
        public Server[] newArray(int size) {
            return new Server[size];
        }
    };
}
