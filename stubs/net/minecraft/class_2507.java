// Stand-in for Minecraft's NbtIo, not the game's code: a gzip-compressed list of named doubles and
// booleans. Reading anything else throws an IOException.
package net.minecraft;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class class_2507 {
    public static void method_10634(class_2487 nbt, OutputStream stream) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(stream))) {
            // Leads with a count, whereas Minecraft's NBT writes a type byte before each name and
            // ends a compound with a zero byte, so these files are not real NBT.
            out.writeInt(nbt.values.size());
            for (Map.Entry<String, Object> entry : nbt.values.entrySet()) {
                out.writeUTF(entry.getKey());
                if (entry.getValue() instanceof Double value) {
                    out.writeByte(6);
                    out.writeDouble(value);
                } else {
                    out.writeByte(1);
                    out.writeBoolean((Boolean) entry.getValue());
                }
            }
        }
    }

    public static class_2487 method_10629(InputStream stream, class_2505 tracker) throws IOException {
        try (stream; DataInputStream in = new DataInputStream(new GZIPInputStream(stream))) {
            class_2487 nbt = new class_2487();
            for (int n = in.readInt(); n > 0; n--) {
                String key = in.readUTF();
                switch (in.readByte()) {
                    case 6 -> nbt.method_10549(key, in.readDouble());
                    case 1 -> nbt.method_10556(key, in.readBoolean());
                    default -> throw new IOException("unknown tag type for " + key);
                }
            }
            return nbt;
        }
    }
}
