// Stand-in for the platform's user / sign-in service (stubs/user-service): not the real service.
package net.miderix.smart.platform.user.stub;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.miderix.smart.platform.user.service.service.OperationLogHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * STAND-IN for the platform's operation log (not the real service): each record is logged and kept
 * in memory.
 */
public class MemoryOperationLog implements OperationLogHandler {

	private static final Logger log = LoggerFactory.getLogger(MemoryOperationLog.class);

	/**
	 * A record: time, message, user id and parameters
	 */
	public record Entry(LocalDateTime time, String message, Long userId, List<Object> params) {
	}

	private final List<Entry> entries = new CopyOnWriteArrayList<>();

	@Override
	public void add(String message, Long targetId, Object... params) {
		Entry entry = new Entry(LocalDateTime.now(), message, targetId, Arrays.asList(params));
		log.info("operation log: {}", entry);
		entries.add(entry);
	}

	public List<Entry> getEntries() {
		return entries;
	}
}
