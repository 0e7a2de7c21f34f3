/*
 * Wraps a Sprite with a Box2D body and four stored corner points. placeAt drives setup: it calls b
 * with the position, records the corners with buildVertices, then creates a dynamic box body in
 * the world given to the constructor. contains tests a screen point against those corners, scaled
 * from 480x800 fractions to the viewport's screen size.
 */
package app.physics;

import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

public class PhysicsSprite extends Sprite {
	
	private Array<NormalizedPoint> vertices = new Array<NormalizedPoint>();
	
	public Body body;
	
	private World world;
	
	private boolean active;
	
	private Long timestamp;
	
	private String textureName;
	
	/**
	 * Loads the image at path + textureName + ".png"; the sprite starts inactive with a zero
	 * timestamp.
	 */
	public PhysicsSprite(World world, String path, String textureName){
		super(new m(path + textureName + ".png"));
				
		this.world = world;
		this.textureName = textureName;
		
		active = false;
		timestamp= 0L;
				
	}
	
	// the int argument only selects the .jpg texture
	public PhysicsSprite(World world, String path, String textureName, int c){
		super(new m(path + textureName + ".jpg"));
				
		this.world = world;
		this.textureName = textureName;
		
		active = false;
		timestamp= 0L;
				
	}
	
	/**
	 * Builds a dynamic body at (b(), c()) with one box fixture sized by d() and e(); each call
	 * adds another body to the world and overwrites the body field.
	 */
	private void createBody(){
		
		BodyDef bodyDef = new BodyDef();
	    bodyDef.type = BodyDef.BodyType.DynamicBody;
	    bodyDef.position.a(b(), c());
	    body = world.createBody(bodyDef);
	    
	    PolygonShape poly = new PolygonShape();
	    poly.setAsBox(d(), e());
	    FixtureDef fixtureDef = new FixtureDef();
	    fixtureDef.shape = poly;
	    fixtureDef.d = 1f;
	    body.createFixture(fixtureDef);
	    poly.a();
		
	}
	
	/**
	 * Reads corners 0, 1 and 2, so buildVertices must run first. Example: corner 0 at x=240 is 0.5
	 * of 480, so on a 1080-wide screen any x below 540 returns false.
	 */
	public boolean contains(int x, int y, Viewport viewport){
		
		if(x < vertices.a(0).getNormalizedX()*viewport.getScreenWidth()) return false;
		
		if(y < vertices.a(0).getNormalizedY()*viewport.getScreenHeight()) return false;
		
		if(x > vertices.a(1).getNormalizedX()*viewport.getScreenWidth()) return false;
		
		if(y > vertices.a(2).getNormalizedY()*viewport.getScreenHeight()) return false;
		
		return true;
	}
	
	public void buildVertices(float x, float y){
		
		// Replaces the corners with four from (x, y), in the same order as Rectangle; contains
		// depends on that order.
		vertices.d();
		vertices.add(new NormalizedPoint(x,y));
		vertices.add(new NormalizedPoint((x+d()), y));
		vertices.add(new NormalizedPoint((x+d()), (y+e())));
		vertices.add(new NormalizedPoint(x, (y+e())));
		
	}
	
	public void placeAt(float x, float y){
		b(x, y);
		
		buildVertices(x, y);
		
		createBody();
	}

}
