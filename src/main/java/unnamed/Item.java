package unnamed;

/**
 * A pixel format as ItemComparator orders it: by its kind (bits per pixel), then four sizes that
 * rank larger first, then two that rank smaller first.
 */
public interface Item {
    int kind();

    int score();

    int width();

    int height();

    int depth();

    int index();

    int order();
}
