package app.physics;

public class NormalizedPoint {
	
	private float x;
	private float y;
	
	public NormalizedPoint(float x, float y){
		this.x=x;
		this.y=y;
	}
	
	// fraction of a 480x800 reference size
	public float getNormalizedX(){
		// e.g. x = 240 gives 0.5; x above 480 gives more than 1.
		return (x/480);
	}
	
	public float getNormalizedY(){
		return (y/800);
	}

}
