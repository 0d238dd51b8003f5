package unnamed;

/**
 * Series data whose items each span an interval of domain (x) values and of range (y) values.
 */
public interface HeightField extends Series {
    double getDomainValue(int series, int item);

    double getStartDomainValue(int series, int item);

    double getEndDomainValue(int series, int item);

    double getStartRangeValue(int series, int item);

    double getEndRangeValue(int series, int item);
}
