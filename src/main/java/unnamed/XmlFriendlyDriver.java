package unnamed;

/**
 * Abstract driver that exposes its name coder as an
 * {@link XmlFriendlyReplacer} when it is one.
 */
public abstract class XmlFriendlyDriver extends NameCoderBase {

   public XmlFriendlyDriver() {
       this(new XmlFriendlyReplacer());
   }

   public XmlFriendlyDriver(XmlFriendlyReplacer ce) {
       this((StringTransform) ce);
   }

   public XmlFriendlyDriver(StringTransform hn) {
       super(hn);
   }

   protected XmlFriendlyReplacer xmlFriendlyReplacer() {
	   StringTransform nameCoder = getNameCoder();
       // Null when the name coder is a StringTransform that is not an XmlFriendlyReplacer, as the
       // third constructor allows.
       return nameCoder instanceof XmlFriendlyReplacer ? (XmlFriendlyReplacer) nameCoder
               : null;
   }
   
	
}
