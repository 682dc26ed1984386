// Stand-in for the LayaAir engine's runtime proxy type: the engine can't be had here, and the
// project's files call none of its members.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
