/*
 * Holds one path-data command letter with its float parameters and replays sequences of them onto
 * an android.graphics.Path. toPath walks the segments in order, keeping the current point, last
 * control point and subpath start in a six-float array carried from one segment to the next. It
 * also tracks the previous command letter so smooth curves can reflect the prior control point.
 * Arc commands go to addArc, which maps the ellipse to a unit circle, finds the centre and sweep
 * there, and emits cubic Bezier pieces of at most 45 degrees each.
 */
package unnamed;

import android.graphics.Path;

public final class PathSegment {
    /**
     * Holds one or more repeats of the command; toPath reads them in groups whose size depends on
     * the letter.
     */
    public final float[] params;
    public char command;

    public PathSegment(char command, float[] params) {
        this.command = command;
        this.params = params;
    }

    public PathSegment(PathSegment pathSegment) {
        this.command = pathSegment.command;
        this.params = b82.f(pathSegment.params.length, pathSegment.params);
    }

    // Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bezier curves.
    public static void addArc(Path path, float x0, float y0, float x1, float y1, float radiusX, float radiusY,
            float rotation, boolean largeArc, boolean sweep) {
        // rotation is in degrees; theta is also used later to rotate the centre back and to build
        // points on the ellipse.
        double theta = Math.toRadians(rotation);
        double cos = Math.cos(theta);
        double sin = Math.sin(theta);
        double e1x = x0;
        double e1y = y0;
        double rx = radiusX;
        // Rotating both endpoints by -theta and dividing by the radii places the arc on a unit
        // circle, where the centre is simple to find.
        double x0p = (e1y * sin + e1x * cos) / rx;
        double ry = radiusY;
        double y0p = (e1y * cos + -x0 * sin) / ry;
        double endY = y1;
        double x1p = (endY * sin + x1 * cos) / rx;
        double y1p = (endY * cos + -x1 * sin) / ry;
        // Chord vector and midpoint in unit-circle space; distanceSquared is the squared chord
        // length d².
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distanceSquared = dy * dy + dx * dx;
        // Equal endpoints define no unique ellipse, so nothing is added to the path.
        if (distanceSquared == 0.0) {
            io.sentry.android.core.f1.l("PathParser", " Points are coincident");
            return;
        }
        // On a unit circle the centre lies sqrt(1 - d²/4) from the chord midpoint. Since (-dy, dx)
        // already has length d, the factor applied to it is sqrt(1/d² - 1/4). That value is
        // negative exactly when the chord is longer than the diameter, d > 2.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            io.sentry.android.core.f1.l("PathParser", "Points are too far apart " + distanceSquared);
            // Radii too small to span the endpoints are scaled by d / 1.99999, so the unit-space
            // chord becomes just under the diameter, and the arc is retried. Example: d = 4 gives
            // adjust ≈ 2.00001, roughly doubling both radii.
            float adjust = (float) (Math.sqrt(distanceSquared) / 1.99999);
            addArc(path, x0, y0, x1, y1, radiusX * adjust, adjust * radiusY, rotation, largeArc, sweep);
            return;
        }
        double scale = Math.sqrt(discriminant);
        double scaledDx = scale * dx;
        double scaledDy = scale * dy;
        double centerX;
        double centerY;
        // There are two candidate centres, one on each side of the chord. Equal flags take the
        // centre offset by (-dy, dx); differing flags take the opposite one.
        if (largeArc == sweep) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
        double sweepAngle = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
        // Makes the sign of the sweep match the sweep flag by going the other way round the
        // circle. Example: sweep true with -π/2 becomes 3π/2.
        if (sweep != (sweepAngle >= 0.0)) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        // Scales the centre back by the radii and rotates it by +theta to get the ellipse centre
        // in path coordinates.
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double cx = scaledCenterX * cos - scaledCenterY * sin;
        double cy = scaledCenterY * cos + scaledCenterX * sin;
        // Uses one Bezier piece per π/4 of sweep, rounded up. For example, 3π/2 needs 6 pieces,
        // and a zero sweep draws none.
        int segmentCount = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRx = -rx;
        double negRxCos = negRx * cosTheta;
        double rySin = ry * sinTheta;
        // ep1 is the derivative of the rotated ellipse at the start angle, the tangent used for
        // the first control point. e1 starts at the untransformed start point.
        double ep1x = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRx * sinTheta;
        double ryCos = ry * cosTheta;
        double anglePerSegment = sweepAngle / segmentCount;
        double ep1y = cosStart * ryCos + sinStart * negRxSin;
        int i = 0;
        while (i < segmentCount) {
            double endAngle = startAngle + anglePerSegment;
            double sinEnd = Math.sin(endAngle);
            double cosEnd = Math.cos(endAngle);
            // End point of this piece on the ellipse and its tangent there.
            double e2x = rx * cosTheta * cosEnd + cx - rySin * sinEnd;
            double e2y = ryCos * sinEnd + (rx * sinTheta * cosEnd + cy);
            double ep2x = negRxCos * sinEnd - rySin * cosEnd;
            double ep2y = cosEnd * ryCos + sinEnd * negRxSin;
            double delta = endAngle - startAngle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha = sin(Δ)·(sqrt(4 + 3·tan²(Δ/2)) - 1)/3 sets how far along each tangent the
            // control points sit. They are placed at e1 + alpha·ep1 and e2 - alpha·ep2.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0F, 0.0F);
            path.cubicTo((float) (ep1x * alpha + e1x), (float) (ep1y * alpha + e1y), (float) (e2x - alpha * ep2x),
                    (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            // This piece's end point, angle and tangent become the next piece's start, so the
            // pieces join without gaps.
            i++;
            e1y = e2y;
            startAngle = endAngle;
            ep1y = ep2y;
            e1x = e2x;
            ep1x = ep2x;
        }
    }

    /**
     * Replays the segments onto path. The state array and previousCommand are local, so each call
     * tracks its point from (0, 0) with no earlier curve.
     */
    public static void toPath(PathSegment[] segments, Path path) {
        // current point, last control point and subpath start point, each as x and y
        float[] state = new float[6];
        // Starting as 'm' means a leading S, s, T or t finds no earlier curve and uses the current
        // point as its first control point.
        char previousCommand = 'm';
        for (PathSegment segment : segments) {
            char command = segment.command;
            float[] params = segment.params;
            float currentX = state[0];
            float currentY = state[1];
            float controlX = state[2];
            float controlY = state[3];
            float startX = state[4];
            float startY = state[5];
            int step;
            // step is how many params one repeat of the command consumes, and longer lists repeat
            // the command. For example, 'C' with 12 values draws two cubics, at k = 0 and k = 6.
            switch (command) {
                case 'A':
                case 'a':
                    step = 7;
                    break;
                case 'C':
                case 'c':
                    step = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    step = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    step = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closing returns the tracked point and control point to the subpath start and
                    // moves the path there. It then falls through to a step of 2; with empty
                    // params the inner loop does nothing.
                    path.close();
                    path.moveTo(startX, startY);
                    currentX = startX;
                    controlX = currentX;
                    currentY = startY;
                    controlY = currentY;
                    // falls through
                default:
                    // Covers L, M, T and their lower-case forms, which take pairs; any unlisted
                    // letter also lands here and draws nothing in the inner switch.
                    step = 2;
                    break;
            }
            for (int k = 0; k < params.length; k += step) {
                switch (command) {
                    case 'A':
                        // Arc params are radius x, radius y, rotation in degrees, large-arc flag,
                        // sweep flag, end x and end y; any nonzero flag counts as true.
                        addArc(path, currentX, currentY, params[k + 5], params[k + 6], params[k], params[k + 1],
                                params[k + 2], params[k + 3] != 0.0F, params[k + 4] != 0.0F);
                        currentX = params[k + 5];
                        currentY = params[k + 6];
                        controlX = currentX;
                        controlY = currentY;
                        break;
                    case 'C':
                        path.cubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4],
                                params[k + 5]);
                        currentX = params[k + 4];
                        currentY = params[k + 5];
                        controlX = params[k + 2];
                        controlY = params[k + 3];
                        break;
                    case 'H':
                        path.lineTo(params[k], currentY);
                        currentX = params[k];
                        break;
                    case 'Q':
                        path.quadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                        controlX = params[k];
                        controlY = params[k + 1];
                        currentX = params[k + 2];
                        currentY = params[k + 3];
                        break;
                    case 'V':
                        path.lineTo(currentX, params[k]);
                        currentY = params[k];
                        break;
                    case 'a':
                        // Relative arcs add the end offset to the current point, since addArc
                        // works in absolute coordinates.
                        addArc(path, currentX, currentY, params[k + 5] + currentX, params[k + 6] + currentY,
                                params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0F,
                                params[k + 4] != 0.0F);
                        currentX += params[k + 5];
                        currentY += params[k + 6];
                        controlX = currentX;
                        controlY = currentY;
                        break;
                    case 'c':
                        path.rCubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4],
                                params[k + 5]);
                        // Relative control points are stored as absolute values so S, s, T and t
                        // can reflect them the same way.
                        controlX = params[k + 2] + currentX;
                        controlY = params[k + 3] + currentY;
                        currentX += params[k + 4];
                        currentY += params[k + 5];
                        break;
                    case 'h':
                        path.rLineTo(params[k], 0.0F);
                        currentX += params[k];
                        break;
                    case 'q':
                        path.rQuadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                        controlX = params[k] + currentX;
                        controlY = params[k + 1] + currentY;
                        currentX += params[k + 2];
                        currentY += params[k + 3];
                        break;
                    case 'v':
                        path.rLineTo(0.0F, params[k]);
                        currentY += params[k];
                        break;
                    case 'L':
                        path.lineTo(params[k], params[k + 1]);
                        currentX = params[k];
                        currentY = params[k + 1];
                        break;
                    case 'M':
                        currentX = params[k];
                        currentY = params[k + 1];
                        // Only the first pair of a move starts a subpath. Later pairs in the same
                        // segment are drawn as lines, and the subpath start stays at the first
                        // pair.
                        if (k > 0) {
                            path.lineTo(currentX, currentY);
                        } else {
                            path.moveTo(currentX, currentY);
                            startX = currentX;
                            startY = currentY;
                        }
                        break;
                    case 'S': {
                        float reflectedX = currentX;
                        float reflectedY = currentY;
                        // Reflects the last cubic control point through the current point, but
                        // only right after a cubic command; otherwise the current point is used.
                        // Example: current (10, 10) and control (6, 8) give (14, 12).
                        if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C'
                                || previousCommand == 'S') {
                            reflectedX = currentX * 2.0F - controlX;
                            reflectedY = currentY * 2.0F - controlY;
                        }
                        path.cubicTo(reflectedX, reflectedY, params[k], params[k + 1], params[k + 2], params[k + 3]);
                        controlX = params[k];
                        controlY = params[k + 1];
                        currentX = params[k + 2];
                        currentY = params[k + 3];
                        break;
                    }
                    case 'T': {
                        float reflectedX = currentX;
                        float reflectedY = currentY;
                        if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q'
                                || previousCommand == 'T') {
                            reflectedX = currentX * 2.0F - controlX;
                            reflectedY = currentY * 2.0F - controlY;
                        }
                        path.quadTo(reflectedX, reflectedY, params[k], params[k + 1]);
                        currentX = params[k];
                        currentY = params[k + 1];
                        // The reflected point is kept as the control point so a following T can
                        // reflect it again.
                        controlX = reflectedX;
                        controlY = reflectedY;
                        break;
                    }
                    case 'l':
                        path.rLineTo(params[k], params[k + 1]);
                        currentX += params[k];
                        currentY += params[k + 1];
                        break;
                    case 'm':
                        currentX += params[k];
                        currentY += params[k + 1];
                        if (k > 0) {
                            path.rLineTo(params[k], params[k + 1]);
                        } else {
                            path.rMoveTo(params[k], params[k + 1]);
                            startX = currentX;
                            startY = currentY;
                        }
                        break;
                    case 's': {
                        // In relative form, current - control is the reflected control point as an
                        // offset. An offset of 0 puts the first control point on the current
                        // point.
                        float reflectedX = 0.0F;
                        float reflectedY = 0.0F;
                        if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C'
                                || previousCommand == 'S') {
                            reflectedX = currentX - controlX;
                            reflectedY = currentY - controlY;
                        }
                        path.rCubicTo(reflectedX, reflectedY, params[k], params[k + 1], params[k + 2],
                                params[k + 3]);
                        controlX = params[k] + currentX;
                        controlY = params[k + 1] + currentY;
                        currentX += params[k + 2];
                        currentY += params[k + 3];
                        break;
                    }
                    case 't': {
                        float reflectedX = 0.0F;
                        float reflectedY = 0.0F;
                        if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q'
                                || previousCommand == 'T') {
                            reflectedX = currentX - controlX;
                            reflectedY = currentY - controlY;
                        }
                        path.rQuadTo(reflectedX, reflectedY, params[k], params[k + 1]);
                        controlX = reflectedX + currentX;
                        controlY = reflectedY + currentY;
                        currentX += params[k];
                        currentY += params[k + 1];
                        break;
                    }
                    default:
                        break;
                }
                // Updated after each repeat, so a second S or T in the same segment reflects the
                // control point of the first.
                previousCommand = command;
            }
            // Saved back so the next segment continues from where this one ended.
            state[0] = currentX;
            state[1] = currentY;
            state[2] = controlX;
            state[3] = controlY;
            state[4] = startX;
            state[5] = startY;
            previousCommand = segment.command;
        }
    }
}
