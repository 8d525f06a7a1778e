package com.obverio.view.myWidget.myDragButton;

/**
 * A point on a drag view. Same-package views read X and Y directly.
 */
public class Coordinate {
    float X;
    float Y;

    public Coordinate() {
    }

    public float getX() {
        return X;
    }

    public void setX(float x) {
        X = x;
    }

    public float getY() {
        return Y;
    }

    public void setY(float y) {
        Y = y;
    }

    public void setCoordinate(Coordinate coordinate) {
        X = coordinate.X;
        Y = coordinate.Y;
    }
}
