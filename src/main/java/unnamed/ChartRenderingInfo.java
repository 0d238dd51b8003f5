/*
 * Holds one chart's rendering state: a bounds rectangle that grows as ranges are added, a
 * PlotRenderingInfo built with this object, and a TreeNode model. reset empties all three so the
 * holder can be reused; clone deep-copies the bounds and any copyable model; equals compares all
 * three fields.
 */
package unnamed;

import java.io.Serializable;

public class ChartRenderingInfo implements Serializable, Cloneable {
   /**
    * Transient, so it is not serialized; clone checks it for null before copying.
    */
   private transient Bounds stack;
   private org.jfree.chart.plot.PlotRenderingInfo plot;
   private TreeNode model;

   public ChartRenderingInfo() {
      // With no arguments, a DefaultEntity becomes the model.
      this(new DefaultEntity());
   }

   public ChartRenderingInfo(TreeNode model) {
      this.stack = new DoubleRect();
      this.plot = new org.jfree.chart.plot.PlotRenderingInfo(this);
      this.model = model;
   }

   public TreeNode getModel() {
      return this.model;
   }

   public void addToStack(Bounds range) {
      this.stack.add(range);
   }

   public void reset() {
      // The rectangle is zeroed in place, then the plot gets a fresh info object tied to this
      // holder.
      this.stack.setRect(0.0D, 0.0D, 0.0D, 0.0D);
      this.plot = new org.jfree.chart.plot.PlotRenderingInfo(this);
      if (this.model != null) {
         this.model.clear();
      }

   }

   public org.jfree.chart.plot.PlotRenderingInfo getPlot() {
      return this.plot;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      // This copy is shallow, and plot is never replaced, so the clone shares the original's plot
      // info, which was built with the original.
      ChartRenderingInfo clone = (ChartRenderingInfo)super.clone();
      if (this.stack != null) {
         clone.stack = (Bounds)this.stack.clone();
      }

      // A model that is not a CopyableObject stays shared between the original and the clone.
      if (this.model instanceof CopyableObject) {
         clone.model = (TreeNode)((CopyableObject)this.model).clone();
      }

      return clone;
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if (o != this) {
         if (o instanceof ChartRenderingInfo) {
            ChartRenderingInfo that = (ChartRenderingInfo)o;
            if (!ObjectUtils.equal(this.stack, that.stack)) {
               result = false;
            } else if (!ObjectUtils.equal(this.plot, that.plot)) {
               result = false;
            } else if (!ObjectUtils.equal(this.model, that.model)) {
               result = false;
            } else {
               result = true;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }
}
