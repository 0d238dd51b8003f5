package unnamed;

/**
 * Util class for Byte manipulation
 */
abstract public class ByteUtils {
    
    /**
     * Extract an integer at the given position from the given array of bytes.
     */
    public static int readInt(byte[] data, int startIndex) {
        // Big-endian, reading four bytes from startIndex, which must leave room for them. Lower
        // bytes are masked with 0xFF to stop sign extension; {0, 0, 1, 2} gives 258.
        return (data[startIndex++] << 24)
            | ((data[startIndex++] & 0xFF) << 16)
            | ((data[startIndex++] & 0xFF) << 8)
            | (data[startIndex] & 0xFF);
    }

    /**
     * Write an integer to the given array of bytes at the given position
     */
    public static void writeInt(int value, byte[] data, int startIndex) {
        data[startIndex++] = (byte) (value >>> 24);
        data[startIndex++] = (byte) (value >>> 16);
        data[startIndex++] = (byte) (value >>> 8);
        data[startIndex] = (byte) value;
    }
    
    /**
     * Write a long to the given array of bytes at the given position
     */
    public static void writeLong(long value, byte[] data, int startIndex) {
        // Squeeze the long value into two ints, then write them into the array.
        writeInt( (int)(value >>> 32), data, startIndex);
        writeInt( (int)(value & 0xffffffffL), data, startIndex+4);
    }
    
    /**
     * Extract a long at the given position from the given array of bytes.
     */
    public static long readLong(byte[] data, int startIndex) {
        // Separately read two int values. First reading the big half. Then
        // shift those bits into the long, then add the lower half bits.
        long a =  readInt(data, startIndex);
        long b = readInt(data, startIndex+4);
        // Masking undoes the int's sign extension, so a low half of 0x80000000 does not set the
        // upper 32 bits.
        return ((a & 0xffffffffL) << 32) | (b &0xffffffffL);
    }

}
