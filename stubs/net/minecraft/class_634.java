// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): packets and commands sent to the server are lines in the log.
package net.minecraft;

public class class_634 {
    public void method_52787(class_2596<?> packet) { class_310.log("packet " + packet); }
    public void method_45730(String command) { class_310.log("command /" + command); }
}
