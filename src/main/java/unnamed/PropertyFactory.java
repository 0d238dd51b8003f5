/*
 * Creates a TextureImage for the owner's render context from the inherited width, height and
 * filter, each passed through a Sizes helper first.
 */
package unnamed;

public class PropertyFactory extends PropertyBase implements Producer<Texture> {

    protected RenderContext owner;

    public PropertyFactory(RenderContext owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Texture create() {
        return new TextureImage(owner, Sizes.clamp(width(), 3), Sizes.positive(height()), Sizes.toFlag(filter()));
    }
}
