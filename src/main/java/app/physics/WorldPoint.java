/*
 * Immutable pair of float coordinates, set once in the constructor and only read afterwards.
 */
package app.physics;

public class WorldPoint {
	
	private float x;
	private float y;
	
	public WorldPoint(float x, float y){
		this.x=x;
		this.y=y;
	}
	
	// a point in the 480x800 world
	public float getX(){
		return x;
	}
	
	public float getY(){
		return y;
	}

}
