/*
 * Draws the block of one legend entry. When the caller asks for entities, it also returns a holder
 * owning one entity that covers the drawn area and carries the series key, the dataset, the
 * tooltip and the URL.
 */
package unnamed;

/**
 * The block of one legend entry (its graphic and text), which reports the entry's area as an
 * entity of the series it stands for.
 */
public class ItemContainer extends BlockContainer {
    private final Object dataset;
    private final Comparable seriesKey;
    private String toolTipText;
    private String urlText;

    public ItemContainer(Dispatcher arrangement, Object dataset, Comparable seriesKey) {
        super(arrangement);
        this.dataset = dataset;
        this.seriesKey = seriesKey;
    }

    public void setToolTipText(String text) {
        this.toolTipText = text;
    }

    public void setUrlText(String text) {
        this.urlText = text;
    }

    @Override
    public Object draw(Graphics2D canvas, Bounds area, Object params) {
        // The incoming params are not passed on; the contents are drawn with null.
        super.draw(canvas, area, null);
        if (params instanceof EntityParams && ((EntityParams) params).generateEntities()) {
            DefaultEntity entities = new DefaultEntity();
            // The entity keeps a copy of the area, so later changes to the caller's bounds do not
            // move its hit area.
            LegendItemEntity entity = new LegendItemEntity((TextBox) area.clone());
            entity.setSeriesKey(seriesKey);
            // A dataset that is not a Registrar is left off the entity.
            if (dataset instanceof Registrar) {
                entity.setDataset((Registrar) dataset);
            }
            entity.setToolTipText(toolTipText);
            entity.setURLText(urlText);
            entities.addItem(entity);
            OwnedHolder result = new OwnedHolder();
            result.setOwner(entities);
            return result;
        }
        // No entities were asked for, so nothing is returned.
        return null;
    }
}
