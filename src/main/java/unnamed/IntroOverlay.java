/*
 * Plays a three-second timed scene. onStart records the time and looks up a counter, and render
 * draws it offset by the elapsed time, returning true until 3000 ms have passed. onStart must run
 * before render.
 */
package unnamed;

public class IntroOverlay extends SceneBase {
    private long startMillis;
    private Counter counter;

    @Override
    protected void onStart(NodeFactory ren) {
        startMillis = Clock.currentMillis();
        counter = ren.lookup("f512.jpg");
    }

    @Override
    protected void onStop(NodeFactory ren) {
        counter.rewind();
    }

    @Override
    public boolean render(NodeFactory ren) {
        long now = Clock.currentMillis();
        long diff = now - startMillis;
        // The offset grows linearly to 100 at 3000 ms; at 1500 ms it is 50.
        int i = (int) (100 * (diff / 3000f));
        for (int j = 0; j < 5; j++) {
            ren.drawNode(counter, 0, i, counter.remaining(), (counter.nextIndex() - 100) + i);
        }
        return diff < 3000;
    }
}
