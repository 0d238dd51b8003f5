package unnamed;

/**
 * An ordered list of values (which may be null).
 */
public interface DataSeries {
    int getItemCount();

    Number getValue(int index);
}
