/*
 * Stand-in for the maker's IdWorker library, which no registry serves. It holds only the member
 * that jbatis calls: nextId(), a time-ordered 64-bit id (milliseconds since EPOCH shifted left by
 * SEQUENCE_BITS, plus a sequence within the same millisecond).
 */
package org.syvotor.idworker;

public final class IdWorker{

	private static final long EPOCH = 1577836800000L;

	private static final int SEQUENCE_BITS = 12;

	private static final long SEQUENCE_MASK = (1L << SEQUENCE_BITS) - 1;

	private static long lastTimestamp = -1L;

	private static long sequence = 0L;

	private IdWorker(){
	}

	/**
	 * Returns a unique id, greater than every id returned before it. When the sequence of one
	 * millisecond runs out it waits for the next millisecond.
	 */
	public static synchronized long nextId(){
		// A clock that steps back is read as the last millisecond, so ids never repeat.
		long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
		if(timestamp == lastTimestamp){
			sequence = (sequence + 1) & SEQUENCE_MASK;
			if(sequence == 0){
				while(timestamp <= lastTimestamp){
					timestamp = System.currentTimeMillis();
				}
			}
		}else{
			sequence = 0L;
		}
		lastTimestamp = timestamp;
		return ((timestamp - EPOCH) << SEQUENCE_BITS) | sequence;
	}
}
