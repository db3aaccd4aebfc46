// Stand-in host (stubs/, not the real game): the launcher; it starts the game and reads one action a line from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Launcher {
	public static void main(String[] args) throws IOException {
		Game game = Game.start(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && game.run(line); line = in.readLine())
			System.out.flush();
	}
}
