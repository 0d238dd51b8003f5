package unnamed;

import java.util.List;

/**
 * Elements configured apart from the rest, to be built into an injector of their own.
 */
interface Token extends BindingElement {
}
