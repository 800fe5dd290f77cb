/*
 * Stand-in for the vehicle-network platform's convert server and subscriber, which can't be had
 * here. Lines typed on its standard input are pushed to every subscriber.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConvertServer {

	private static final Map<String, String> users = new HashMap<>();

	private static final Map<String, Integer> speeds = new HashMap<>();

	private static final List<String[]> cities = new ArrayList<>();

	private static final List<PrintWriter> subscribers = new CopyOnWriteArrayList<>();

	public static void main(String[] args) throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/weather.csv"))) {
			cities.add(line.split(","));
		}
		accept(Integer.parseInt(args[0]), false);
		accept(Integer.parseInt(args[1]), true);
		System.out.println("listening on " + args[0] + " and " + args[1]);
		BufferedReader typed = reader(System.in);
		for (String line; (line = typed.readLine()) != null;) {
			for (PrintWriter out : subscribers) {
				out.println(line);
			}
		}
	}

	private static void accept(int port, boolean subscriber) throws IOException {
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			try {
				while (true) {
					Socket socket = server.accept();
					if (subscriber) {
						subscribers.add(writer(socket));
						System.out.println("subscriber connected");
					} else {
						new Thread(() -> serve(socket)).start();
					}
				}
			} catch (IOException e) {
			}
		}).start();
	}

	private static BufferedReader reader(InputStream in) {
		return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
	}

	private static PrintWriter writer(Socket socket) throws IOException {
		return new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
	}

	private static void serve(Socket socket) {
		try (BufferedReader in = reader(socket.getInputStream()); PrintWriter out = writer(socket)) {
			for (String line; (line = in.readLine()) != null;) {
				String answer = answer(line.split(",", -1));
				System.out.println(line + " -> " + answer);
				out.println(answer);
			}
		} catch (IOException e) {
		}
	}

	private static synchronized String answer(String[] f) {
		if (f[0].equals("TMC")) {
			int sum = speeds.values().stream().mapToInt(Integer::intValue).sum();
			return "0," + speeds.size() + " vehicles, average speed " + (speeds.isEmpty() ? 0 : sum / speeds.size());
		}
		if (f[0].equals("LOGIN")) {
			if (f[2].isEmpty() || f[3].isEmpty()) {
				return "1";
			}
			users.put(f[1], f[2]);
			return "0";
		}
		if (f[0].equals("LOGOUT")) {
			return f[2].equals(users.get(f[1])) && users.remove(f[1]) != null ? "0" : "1";
		}
		if (!users.containsKey(f[1])) {
			return "2";
		}
		if (f[0].equals("DATA")) {
			speeds.put(f[1], Integer.valueOf(f[3]));
		}
		if (!f[0].equals("WEATHER")) {
			return "0";
		}
		String[] found = null;
		double nearest = Double.MAX_VALUE;
		for (String[] city : cities) {
			double distance = f.length == 3 ? (city[0].equals(f[2]) ? 0 : Double.MAX_VALUE)
					: Math.hypot(Double.parseDouble(city[1]) - Double.parseDouble(f[2]),
							Double.parseDouble(city[2]) - Double.parseDouble(f[3]));
			if (distance < nearest) {
				nearest = distance;
				found = city;
			}
		}
		return found == null ? "3" : "0," + found[0] + "," + found[3] + "," + found[4];
	}

}
