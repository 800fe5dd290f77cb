// Runs every job of the library against the platform on 127.0.0.1.
import com.vallator.vehiclenetwork.*;
import com.vallator.vehiclenetwork.listen.VehicleTransitListen;
import com.vallator.vehiclenetwork.sturt.*;
import java.io.IOException;
import java.util.List;

public class VehicleTransitExample {

	/**
	 * Expects seven arguments: SIM, user name, password, longitude, latitude, city code and speed,
	 * in that order. Fewer throw ArrayIndexOutOfBoundsException, and non-numeric coordinates or
	 * speed throw NumberFormatException, before any later call runs.
	 */
	public static void main(String[] args) throws IOException {
		YZ_VehicleTransit transit = new YZ_VehicleTransitImpl();
		print("init", transit.yz_2_init("127.0.0.1", 9001, "127.0.0.1", 9010, "", new VehicleTransitListen() {
			public void yz_3_messagecallback(String message) {
				print("message", message);
			}

			// Prints one line per POI, repeating the action type and the reported count with each;
			// an empty list prints nothing.
			public void yz_3_remotedescallback(int action_type, List<POIStruct> l_poiMessage, int num_poi) {
				for (POIStruct poi : l_poiMessage) {
					print("POI list, action " + action_type + ", " + num_poi + " places", poi.getName() + " " + poi.getLongitude() + "," + poi.getLatitude());
				}
			}

			public void yz_3_infoordercallback(int total_page, String receiver, int notify_type) {
				print("info order", total_page + " pages for " + receiver + ", type " + notify_type);
			}

			public void yz_3_weathercallback(WeatherSturt weatherSturt) {
				print("weather push", describe(weatherSturt));
			}
		}));
		String sim = args[0];
		print("login", transit.yz_2_userlogin(sim, args[1], args[2]));
		print("vehicle status", transit.yz_2_sendvehiclestatus(sim, 1));
		LocationSturt location = new LocationSturt();
		location.setLongitude(Double.parseDouble(args[3]));
		location.setLatitude(Double.parseDouble(args[4]));
		print("gps", transit.yz_3_gpsupload(sim, location));
		VehicleDataStruct data = new VehicleDataStruct();
		data.setSpeed(Integer.parseInt(args[6]));
		print("vehicle data", transit.yz_3_sendvehicledata(sim, data));
		print("tmc", transit.yz_3_gettmc());
		WeatherSturt weather = new WeatherSturt();
		// Java evaluates the concatenation left to right, so getweather fills the object before
		// describe reads it.
		print("weather at the position", transit.yz_3_getweather(sim, location.getLongitude(), location.getLatitude(), weather) + " " + describe(weather));
		// A fresh object keeps the city lookup from printing the position result again, because in
		// the test a failed lookup leaves the object as it was.
		weather = new WeatherSturt();
		print("weather of the city", transit.yz_3_getweather(sim, args[5], weather) + " " + describe(weather));
		print("pushes", "printed until standard input ends");
		// Blocks until standard input ends, only so that pushes delivered through the listener get
		// printed meanwhile; the bytes read are discarded.
		while (System.in.read() != -1) {
		}
		print("logout", transit.yz_2_userlogout(sim, args[1]));
		print("destory", transit.yz_2_destory());
	}

	private static void print(String label, Object value) {
		System.out.println(label + ": " + value);
	}

	private static String describe(WeatherSturt weather) {
		return weather.getCityCode() + " " + weather.getCondition() + " " + weather.getTemperature();
	}

}
