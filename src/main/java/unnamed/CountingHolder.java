package unnamed;

import com.renvonix.quadrant.core.CounterHelper;
import com.renvonix.quadrant.core.EnabledFlag;

public class CountingHolder extends EnabledFlag implements ChannelPayload {
	public CountingHolder() {
		// getTotal reads the counter reset here; the value stored through setCounter
		// replaces it.
		CounterHelper.resetCounter(this);
	}

	private int value;

	@Override
	public int getCounter() {
		return value;
	}

	@Override
	public void setCounter(int value) {
		this.value = value;
	}

	@Override
	public int getTotal() {
		return CounterHelper.getCounterValue(this);
	}
}
