/*
 * Holds four corner points built from a start point and a size, in the order start, +width, +width
 * and +height, then +height, plus that width and height.
 */
package app.physics;

import com.badlogic.gdx.utils.Array;

public class Rectangle {
    
    private Array<WorldPoint> vertices = new Array<WorldPoint>();
    
    private float width;
    private float height;
    
    
    public Rectangle(float x1, float y1, float width, float height){
        
        this.width = width;
        this.height = height;
        
        vertices.add(new WorldPoint(x1,y1));
        vertices.add(new WorldPoint((x1+width), y1));
        vertices.add(new WorldPoint((x1+width), (y1+height)));
        vertices.add(new WorldPoint(x1, (y1+height)));
    
    }
    
    /**
     * Returns the stored array itself, so a caller's changes alter this rectangle's corners.
     */
    public Array<WorldPoint> getVertices(){
        return vertices;
    }
    
    public float getWidth(){
        return width;
    }
    
    public float getHeight(){
        return height;
    }
    

}
