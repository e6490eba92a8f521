// Stand-in for Minecraft's ParticleManager (class_702): a particle is a line in the log.
package net.minecraft;

public class class_702 {
    public void method_3056(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        class_310.log(String.format("particle %s at %.2f %.2f %.2f", effect.id(), x, y, z));
    }
}
