// A plain stand-in for the game's server, not the real one: java stubs/GameServer.java PORT
import java.io.*;
import java.net.*;
import java.nio.file.*;

public class GameServer {
    public static void main(String[] args) throws IOException {
        var server = new ServerSocket(Integer.parseInt(args[0]));
        System.out.println("listening");
        while (true) {
            var s = server.accept();
            new Thread(() -> serve(s)).start();
        }
    }

    static void serve(Socket s) {
        String user = null;
        try (var in = new DataInputStream(s.getInputStream()); var out = new DataOutputStream(s.getOutputStream())) {
            for (int code; (code = in.readByte()) > 0; ) {
                if (code > 2) {
                    out.writeUTF("Request " + code + " (" + in.readInt() + ") of " + user);
                } else if (code == 2) {
                    System.out.println(user + ": " + in.readUTF());
                } else {
                    String login = in.readUTF() + " " + in.readUTF() + " ";
                    in.readByte();
                    var a = Files.lines(Path.of("stubs/accounts.txt")).filter(l -> l.startsWith(login)).findAny().orElse("").split(" ");
                    out.writeBoolean(a.length > 1);
                    if (a.length < 2) {
                        out.writeUTF("Wrong user or password");
                        continue;
                    }
                    user = a[0];
                    out.writeInt(Integer.parseInt(a[2]));
                    out.writeByte(a.length / 2 - 1);
                    for (int i = 3; i < a.length; i += 2) {
                        out.writeByte(Integer.parseInt(a[i]));
                        out.writeUTF(a[i + 1]);
                    }
                }
            }
        } catch (IOException e) {
        }
    }
}
