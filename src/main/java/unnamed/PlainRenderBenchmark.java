package unnamed;

/**
 * 3D benchmark on the planet scene (SpaceScene).
 */
public class PlainRenderBenchmark extends PlanetBenchmark {
}
