package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.renvonix.quadrant.core.BuildInfo;
import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.ContextAware;
import com.renvonix.quadrant.util.ContextAwareSupport;

import java.util.Calendar;

public class AboutInfo implements ContextAware {

/**
 * Valid only once bit 0 of bitmap is set; getYear is the only method that writes it.
 */
private int year;

@Flagged
private Context context;

// bit 0 is set once the year has been computed
private volatile int bitmap;

@Flagged
private final Action helper;

public AboutInfo() {
  ContextAwareSupport.init(this);
  helper = null;
}

public void refresh() {
  getHelper().execute();
}

private Action getHelper() {
  return helper;
}

public SpannableStringBuilder buildAboutText() {
  // replaceFirst changes only the first "2010" in the prefix, so with a build year of 2013 it
  // becomes "2010-2013"; a prefix without "2010" stays as it is.
  return new SpannableStringBuilder()
    .append(getContext().getText(R.string.app_full_name)).append("\n")
    .append(new TextBuilder()
      .append(getContext().getString(R.string.app_copyright_prefix)
        .replaceFirst("2010", new TextBuilder().append("2010-").append(NumberUtils.boxInteger(getYear())).toString()))
      .append(" ").toString())
    .append(getContext().getText(R.string.app_copyright)).append("\n\n")
    .append(formatLine(R.string.app_about_version, "2.1.1")).append("\n")
    .append(formatLine(R.string.app_about_build_date,
      DateFormats.INSTANCE.buildDateFormat().format(BuildInfo.START_DATE))).append("\n")
    .append(formatLine(R.string.app_about_revision, "b25448c"))
    .append("\n\n")
    .append(getContext().getText(R.string.app_about_remarks))
    .append("\n")
    .append(getContext().getText(R.string.app_about_italian));
}

private String formatLine(final int info, final Object version) {
  return new TextBuilder()
    .append(Predef.instance.wrap(getContext().getText(info)).formatWith(": "))
    .append(version).toString();
}

private int getYear() {
  // Double-checked lazy init: the volatile read skips the lock once the year is cached, and the
  // second check under the lock stops two threads from both computing it.
  if ((bitmap & 1) == 0) {
    synchronized (this) {
      if ((bitmap & 1) == 0) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(BuildInfo.START_DATE);
        year = cal.get(Calendar.YEAR);
        bitmap |= 1;
      }
      final Unit unit = Unit.INSTANCE;
    }
  }
  return year;
}

@Override public Context getContext() {
  return context;
}

@Override public void setContext(Context context) {
  this.context = context;
}

}
