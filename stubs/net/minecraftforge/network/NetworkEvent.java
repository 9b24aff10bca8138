// Stand-in for Forge's network event context: work is run at once, on the caller's thread.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean packetHandled) {}
    }
}
