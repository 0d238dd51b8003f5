package unnamed;

import com.renvonix.quadrant.core.CounterHelper;
import com.renvonix.quadrant.core.EnabledFlag;

public class CountingHolder extends EnabledFlag implements ChannelPayload {
	public CountingHolder() {
		// getId reads the counter reset here. It is independent of the value stored through
		// setValue.
		CounterHelper.resetCounter(this);
	}

	private int value;

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public void setValue(int value) {
		this.value = value;
	}

	@Override
	public int getId() {
		return CounterHelper.getCounterValue(this);
	}
}
