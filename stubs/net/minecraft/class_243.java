// Stand-in for Minecraft's vector.
package net.minecraft;

public final class class_243 {
    public final double x;
    public final double field_1351;
    public final double z;

    public class_243(double x, double y, double z) {
        this.x = x;
        this.field_1351 = y;
        this.z = z;
    }

    public class_243 method_1031(double dx, double dy, double dz) {
        return new class_243(x + dx, field_1351 + dy, z + dz);
    }
}
