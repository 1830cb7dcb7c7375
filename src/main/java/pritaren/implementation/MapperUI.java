package pritaren.implementation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import pritaren.implementation.scheduler_stuff.DelauneyTriangulation;
import pritaren.implementation.scheduler_stuff.Triangle;
import pritaren.implementation.scheduler_stuff.Vector2D;

/**
 * Class:            MapperUI.java
 * Description:      The zone editor. The points clicked on the map picture are turned into
 *                   triangular zones (a Delaunay triangulation) and kept in the data store,
 *                   which also keeps the map picture's file name and size.
 */
public class MapperUI extends JFrame
{
    private DrawingPad _pad = new DrawingPad();
    private JLabel _status = new JLabel(" ");
    private DataStoreConnection _store;

    /**
     * Constructor: builds the window (not shown) and draws the stored map picture and zones.
     * If the data store cannot be reached the editor opens empty and says so.
     */
    public MapperUI()
    {
        super("Zone editor");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JButton picture = button("Map picture...", e -> pickPicture());
        JButton save = button("Save zones", e -> saveZones());
        JPanel buttons = new JPanel();
        buttons.add(picture);
        buttons.add(save);
        buttons.add(button("Clear", e -> _pad.deleteAllElement()));
        add(buttons, BorderLayout.NORTH);
        add(_pad, BorderLayout.CENTER);
        add(_status, BorderLayout.SOUTH);
        pack();
        try
        {
            _store = new DataStoreConnection();
        }
        catch (RuntimeException e)
        {
            _status.setText("Data store unreachable: zones cannot be loaded or saved");
            _status.setToolTipText(e.getMessage());
            picture.setEnabled(false);
            save.setEnabled(false);
            return;
        }
        DataStoreConnection.MapData map = _store.getMapData();
        if (map != null)
        {
            _pad.setPicture(readPicture(map.getPictureName()),
                new Rectangle(map.getOrigX(), map.getOrigY(), map.getOrigWidth(), map.getOrigHeight()));
        }
        _status.setText(showStoredZones() + " zones loaded");
    }

    /**
     * Returns the pad the points and zones are drawn on.
     */
    public DrawingPad getDrawingPad()
    {
        return _pad;
    }

    /**
     * Closes the data store connection with the window.
     */
    public void dispose()
    {
        if (_store != null)
        {
            _store.ourDestructor();
            _store = null;
        }
        super.dispose();
    }

    /**
     * Opens the zone editor.
     */
    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(() -> new MapperUI().setVisible(true));
    }

    private static JButton button(String text, ActionListener action)
    {
        JButton button = new JButton(text);
        button.addActionListener(action);
        return button;
    }

    /** Reads the picture file; null when it is missing or no picture. */
    private static BufferedImage readPicture(String path)
    {
        try
        {
            return ImageIO.read(new File(path));
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /** Lets the user pick the map picture, stores and draws it. */
    private void pickPicture()
    {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        String path = chooser.getSelectedFile().getAbsolutePath();
        BufferedImage picture = readPicture(path);
        if (picture == null)
        {
            _status.setText("Not a picture: " + path);
            return;
        }
        _store.addMapData(path, 0, 0, picture.getWidth(), picture.getHeight());
        _pad.setPicture(picture, new Rectangle(0, 0, picture.getWidth(), picture.getHeight()));
        _status.setText("Map picture: " + path);
    }

    /** Triangulates the pad's points, stores the triangles as zones 0, 1, ... and draws them. */
    private void saveZones()
    {
        ArrayList points = new ArrayList();
        for (Object o : _pad.GetZonePoints())
        {
            Point p = (Point)o;
            points.add(new Vector2D(p.x, p.y));
        }
        // In a fixed order, so the same points give the same zones however they were entered.
        points.sort(Comparator.comparingDouble(Vector2D::getX).thenComparingDouble(Vector2D::getY));
        ArrayList triangles = new DelauneyTriangulation(points).getTriangles();
        _store.removeAllPolygonVertices();
        for (int k = 0; k < triangles.size(); k++)
        {
            Triangle triangle = (Triangle)triangles.get(k);
            for (int i = 0; i < 3; i++)
            {
                _store.addPolygonVertex(k, i, triangle.getVertex(i).getX(), triangle.getVertex(i).getY());
            }
        }
        _status.setText(showStoredZones() + " zones saved");
    }

    /** Puts the stored zones, and their vertices as points, on the pad; returns their count. */
    private int showStoredZones()
    {
        _pad.deleteAllElement();
        int k = 0;
        for (Vector vertices; !(vertices = _store.getAllPolygonVertices(k)).isEmpty(); k++)
        {
            Polygon zone = new Polygon();
            for (Object o : vertices)
            {
                double[] v = (double[])o;
                zone.addPoint((int)Math.round(v[0]), (int)Math.round(v[1]));
                _pad.addPoint((int)Math.round(v[0]), (int)Math.round(v[1]));
            }
            _pad._zones.add(zone);
        }
        _pad.repaint();
        return k;
    }

    /**
     * The map picture with the points and the zones (triangle outlines) on it; a mouse click
     * adds a point.
     */
    public static class DrawingPad extends JPanel
    {
        private Vector _points = new Vector();
        private Vector _zones = new Vector();
        private Image _picture;
        private Rectangle _place;

        /**
         * Constructor
         */
        public DrawingPad()
        {
            setPreferredSize(new Dimension(640, 480));
            setBackground(Color.WHITE);
            addMouseListener(new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e)
                {
                    addPoint(e.getX(), e.getY());
                }
            });
        }

        /**
         * Adds the point, unless it is there already, and repaints.
         */
        public void addPoint(int x, int y)
        {
            Point p = new Point(x, y);
            if (!_points.contains(p))
            {
                _points.add(p);
            }
            repaint();
        }

        /**
         * Returns the points (java.awt.Point).
         */
        public Vector GetZonePoints()
        {
            return _points;
        }

        /**
         * Removes all points and zones.
         */
        public void deleteAllElement()
        {
            _points.clear();
            _zones.clear();
            repaint();
        }

        /** Sets the map picture (null: none) and where it is drawn. */
        private void setPicture(Image picture, Rectangle place)
        {
            _picture = picture;
            _place = place;
            repaint();
        }

        /**
         * Paints the map picture, the zones and the points.
         */
        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            if (_picture != null)
            {
                g.drawImage(_picture, _place.x, _place.y, _place.width, _place.height, null);
            }
            g.setColor(Color.BLUE);
            for (Object zone : _zones)
            {
                g.drawPolygon((Polygon)zone);
            }
            g.setColor(Color.RED);
            for (Object o : _points)
            {
                Point p = (Point)o;
                g.fillOval(p.x - 3, p.y - 3, 7, 7);
            }
        }
    }
}
