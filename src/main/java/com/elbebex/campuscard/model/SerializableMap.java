/*
 * Wraps a String-to-Float map so it can travel as a Serializable extra. Serialization succeeds
 * only if the map set here is itself serializable.
 */
package com.elbebex.campuscard.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 在 Activity 之间传递超市消费数据的可序列化 Map
 */
public class SerializableMap implements Serializable {
	private Map<String, Float> map;

	public Map<String, Float> getMap() {
		return map;
	}

	public void setMap(Map<String, Float> map) {
		this.map = map;
	}
}
