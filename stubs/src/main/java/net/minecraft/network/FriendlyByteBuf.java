// Stand-in for Minecraft's FriendlyByteBuf (not the real class, no Netty): a real growable in-memory byte buffer with separate read and write positions.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class FriendlyByteBuf {
	private byte[] data;
	private int readerIndex;
	private int writerIndex;

	/** An empty buffer (stand-in constructor). */
	public FriendlyByteBuf() {
		this.data = new byte[64];
	}

	public int readableBytes() {
		return writerIndex - readerIndex;
	}

	private void ensureWritable(int n) {
		if (writerIndex + n > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n));
	}

	private byte next() {
		if (readerIndex >= writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(1) exceeds writerIndex(" + writerIndex + ")");
		return data[readerIndex++];
	}

	// --- bytes ---

	public FriendlyByteBuf writeByte(int value) {
		ensureWritable(1);
		data[writerIndex++] = (byte) value;
		return this;
	}

	public byte readByte() {
		return next();
	}

	public short readUnsignedByte() {
		return (short) (next() & 0xFF);
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return writeByte(value ? 1 : 0);
	}

	public boolean readBoolean() {
		return next() != 0;
	}

	// --- fixed-size numbers (big-endian) ---

	public FriendlyByteBuf writeInt(int value) {
		writeByte(value >>> 24);
		writeByte(value >>> 16);
		writeByte(value >>> 8);
		return writeByte(value);
	}

	public int readInt() {
		return ((next() & 0xFF) << 24) | ((next() & 0xFF) << 16) | ((next() & 0xFF) << 8) | (next() & 0xFF);
	}

	public FriendlyByteBuf writeLong(long value) {
		writeInt((int) (value >>> 32));
		return writeInt((int) value);
	}

	public long readLong() {
		return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
	}

	public FriendlyByteBuf writeFloat(float value) {
		return writeInt(Float.floatToIntBits(value));
	}

	public float readFloat() {
		return Float.intBitsToFloat(readInt());
	}

	public FriendlyByteBuf writeDouble(double value) {
		return writeLong(Double.doubleToLongBits(value));
	}

	public double readDouble() {
		return Double.longBitsToDouble(readLong());
	}

	// --- var ints and strings ---

	public FriendlyByteBuf writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		return writeByte(value);
	}

	public FriendlyByteBuf m_130130_(int value) {
		return writeVarInt(value);
	}

	public int readVarInt() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = next();
			value |= (b & 0x7F) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 0x80) != 0);
		return value;
	}

	public int m_130242_() {
		return readVarInt();
	}

	/**
	 * Writes any length, unlike Minecraft, which refuses strings longer than 32767 characters.
	 */
	public FriendlyByteBuf writeUtf(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		ensureWritable(bytes.length);
		System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
		writerIndex += bytes.length;
		return this;
	}

	/**
	 * Reads any length that fits the readable bytes, with no 32767-character cap as in Minecraft;
	 * a negative length passes the check and fails in the String constructor instead.
	 */
	public String readUtf() {
		int length = readVarInt();
		if (length > readableBytes())
			throw new IndexOutOfBoundsException("String length " + length + " exceeds readable bytes " + readableBytes());
		String s = new String(data, readerIndex, length, StandardCharsets.UTF_8);
		readerIndex += length;
		return s;
	}
}
